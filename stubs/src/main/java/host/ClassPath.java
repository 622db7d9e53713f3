// Stand-in for the game's resource manager: reads the JSON files of a resource folder from every class path entry.
package host;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class ClassPath {
	/** The fabric.mod.json of every mod on the class path. */
	public static List<JsonObject> mods() throws IOException {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				mods.add(JsonParser.parseReader(reader).getAsJsonObject());
			}
		}
		return mods;
	}

	/** Each JSON file under the folder, by its path inside the folder ("resurrections/damage_type/reaping.json"). */
	public static Map<String, JsonObject> json(String folder) {
		Map<String, JsonObject> files = new LinkedHashMap<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources(folder))) {
				URI uri = url.toURI();
				try (FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null) {
					Path root = Path.of(uri);
					List<Path> paths;
					try (var walk = Files.walk(root)) {
						paths = walk.filter(path -> path.toString().endsWith(".json")).toList();
					}
					for (Path path : paths) {
						try (Reader reader = Files.newBufferedReader(path)) {
							files.put(root.relativize(path).toString().replace('\\', '/'), JsonParser.parseReader(reader).getAsJsonObject());
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read " + folder + " from the class path", e);
		}
		return files;
	}
}
