/*
 * Resolves a player name to a saved skin image. getUUIDFromUsername reads the profile id,
 * getSkinProperty fetches that profile's signed textures property, getURL decodes its Base64 JSON
 * to the skin address, and downloadSkinToConfig saves the PNG under the config directory. Both
 * service base addresses come from system properties with public defaults, so another host can
 * answer every lookup. Every network read goes through one GET helper with ten-second connect and
 * read timeouts.
 */
package me.melvotor.resurrections.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Web calls throw UncheckedIOException on failure or a non-200 answer, so an unknown name ends
 * the skin download before any file is written.
 */
public class Utils {

    public record SkinProperty(String value, String signature) {}

    /**
     * Value % 1 keeps the fractional part: 2.5 gives 0.5 and true, 3.0 gives 0 and false, and -2.5
     * gives -0.5 and still true.
     */
    public static boolean isNotWhole(float value) {
        return value % 1 != 0;
    }

    public static String getUUIDFromUsername(String name) {
        String base = System.getProperty("resurrections.profileApi", "https://api.mojang.com");
        return json(get(base + "/users/profiles/minecraft/" + name)).get("id").getAsString();
    }

    /**
     * Returns the signed "textures" property, or null when the profile has none.
     */
    public static SkinProperty getSkinProperty(String uuid) {
        String base = System.getProperty("resurrections.sessionServer", "https://sessionserver.mojang.com");
        // unsigned=false asks the session service to include each property's signature, which is
        // what fills SkinProperty.signature.
        JsonObject profile = json(get(base + "/session/minecraft/profile/" + uuid + "?unsigned=false"));
        for (JsonElement element : profile.getAsJsonArray("properties")) {
            if (element.getAsJsonObject().get("name").getAsString().equals("textures")) {
                // Gson maps the element's value and signature fields onto the record by name, and
                // only the first textures entry is used.
                return new Gson().fromJson(element, SkinProperty.class);
            }
        }
        return null;
    }

    public static String getURL(SkinProperty property) {
        return json(Base64.getDecoder().decode(property.value()))
                .getAsJsonObject("textures").getAsJsonObject("SKIN").get("url").getAsString();
    }

    public static void downloadSkinToConfig(String url, String name) {
        byte[] png = get(url);
        Path dir = FabricLoader.getInstance().getConfigDir().resolve("resurrections/skins");
        try {
            // The name is lowercased, so Alex and ALEX share alex.png, and a second download
            // overwrites the file.
            Files.write(Files.createDirectories(dir).resolve(name.toLowerCase() + ".png"), png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body)).getAsJsonObject();
    }

    private static byte[] get(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int status = connection.getResponseCode();
            if (status != 200) throw new IOException("HTTP " + status + " from " + url);
            try (var in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
