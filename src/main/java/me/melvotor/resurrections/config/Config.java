/*
 * Loads the mod's JSON settings from a "resurrections" folder inside the loader's config
 * directory, and writes defaults on first run. init must be called first. It creates the folder,
 * then either fills this instance with defaults and saves it, or parses the existing file with
 * Gson into a new Config and returns that. Callers must use the returned instance, because the
 * read path leaves this one untouched.
 */
package me.melvotor.resurrections.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1802;

public class Config {

    public boolean soulHeartsEnabled;

    /**
     * Maps item ids, in the form the item's toString gives, to integer values. Gson fills this map
     * from the JSON object of the same name.
     */
    public Map<String, Integer> soulItems = new HashMap<>();

    public static File modFolder = new File(FabricLoader.getInstance().getConfigDir().toFile(), "resurrections");

    public static Path configDir = modFolder.toPath();
    public static Path configFile = configDir.resolve("config.json");

    public Config init() throws IOException {
        modFolder.mkdirs();

        // Only a missing file triggers the defaults. An existing file is read as is, so a key it
        // lacks keeps the field initializer, e.g. an empty soulItems map or soulHeartsEnabled
        // false.
        if (Files.notExists(configFile)) {
            Files.createFile(configFile);
            soulHeartsEnabled = true;
            soulItems.put(class_1802.field_8288.toString(), 2);
            soulItems.put(class_1802.field_8367.toString(), 10);
            soulItems.put(class_1802.field_8463.toString(), 25);

            save(this);
            return this;
        } else {
            return read();
        }

    }

    public Map<String, Integer> getSoulItems() {
        return soulItems;
    }

    public void setSoulItems(HashMap<String, Integer> soulItems) {
        this.soulItems = soulItems;
    }

    public boolean isSoulHeartsEnabled() {
        return soulHeartsEnabled;
    }

    public void setSoulHeartsEnabled(boolean soulHeartsEnabled) {
        this.soulHeartsEnabled = soulHeartsEnabled;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    private void save(Config config) throws IOException {
        GsonBuilder builder = new GsonBuilder();

        Gson gson = builder.setPrettyPrinting().create();

        // Gson skips static fields by default, so the written file holds only soulHeartsEnabled
        // and soulItems, not the path fields.
        FileWriter writer = new FileWriter(configFile.toFile());
        writer.write(gson.toJson(config));
        writer.close();

        System.out.println("what "+ config);
    }

    private Config read() throws IOException {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();

        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(configFile.toFile()))) {
            String json = readFromReader(bufferedReader);
            return gson.fromJson(json, Config.class);
        }
    }

    /**
     * Joins every line with the platform line separator, which the JSON parser treats as
     * whitespace.
     */
    public static String readFromReader(BufferedReader reader) throws IOException {
        StringBuilder content = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            content.append(line).append(System.lineSeparator());
        }
        return content.toString();
    }
}
