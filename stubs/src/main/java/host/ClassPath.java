// Stand-in for the game's resource manager: reads the JSON files of a resource folder from every class path entry.
package host;

import com.google.gson.*;

import java.io.Reader;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class ClassPath {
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
