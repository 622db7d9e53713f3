// Stand-in for Mojang's profile and skin web service: a small HTTP server on 127.0.0.1.
package host;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.*;
import com.sun.net.httpserver.*;

/**
 * Serves the players named by the <name>.png files in a folder, read again on every request.
 */
public class ProfileServer {

	private final HttpServer server;
	private final Path folder;

	private ProfileServer(HttpServer server, Path folder) {
		this.server = server;
		this.folder = folder;
	}

	public static ProfileServer start(Path pngFolder) throws IOException {
		ProfileServer profiles = new ProfileServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0), pngFolder);
		profiles.server.createContext("/", profiles::handle);
		profiles.server.start();
		return profiles;
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String key = path.substring(path.lastIndexOf('/') + 1);
		byte[] body = null;
		try (Stream<Path> files = Files.list(folder)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = file.getFileName().toString();
				if (!name.endsWith(".png")) continue;
				name = name.substring(0, name.length() - 4);
				String id = UUID.nameUUIDFromBytes(name.getBytes()).toString().replace("-", "");
				JsonObject profile = new JsonObject();
				profile.addProperty("id", id);
				profile.addProperty("name", name);
				if (path.startsWith("/users/profiles/minecraft/") && key.equalsIgnoreCase(name)) {
					body = profile.toString().getBytes();
				} else if (path.startsWith("/session/minecraft/profile/") && key.equals(id)) {
					// The real session server's textures value also holds a timestamp, profileId
					// and profileName.
					String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + baseUrl() + "/textures/" + name + ".png\"}}}";
					JsonObject property = new JsonObject();
					property.addProperty("name", "textures");
					property.addProperty("value", Base64.getEncoder().encodeToString(textures.getBytes()));
					// The signature is fixed, whereas the real service signs with its own key, so
					// verifying this one fails.
					property.addProperty("signature", "stand-in");
					JsonArray properties = new JsonArray();
					properties.add(property);
					profile.add("properties", properties);
					body = profile.toString().getBytes();
				} else if (path.equals("/textures/" + name + ".png")) {
					body = Files.readAllBytes(file);
				}
				if (body != null) break;
			}
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			if (body != null) out.write(body);
		}
	}
}
