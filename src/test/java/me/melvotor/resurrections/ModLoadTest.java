/*
 * Checks that starting the game registers every item, block, block entity, data component,
 * server-to-client payload and enchantment id under the resurrections namespace. It also checks
 * that the start writes a config file holding the defaults.
 */
package me.melvotor.resurrections;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import me.melvotor.resurrections.util.SoulData;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8710;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void loadsThroughFabricModJsonAndWritesTheConfig() throws Exception {
        // Game.start returns the server player, which must also implement SoulData.
        assertInstanceOf(SoulData.class, Game.start());

        for (String item : new String[]{"soul", "soul_essence", "lesser_soul_tome", "greater_soul_tome", "pure_soul_tome", "resurrecting_station"}) {
            assertNotNull(class_7923.field_41178.method_10223(id(item)), item);
        }
        assertNotNull(class_7923.field_41175.method_10223(id("resurrecting_station")));
        assertNotNull(class_7923.field_41181.method_10223(id("resurrecting_station_be")));
        for (String component : new String[]{"player_name", "time_alive", "soul_value"}) {
            assertNotNull(class_7923.field_49658.method_10223(id(component)), component);
        }
        for (String payload : new String[]{"patch_skin", "force_respawn", "sync_soul_hearts"}) {
            // A payload counts as registered when PLAY_S2C knows an id built from the same
            // resurrections path.
            assertTrue(PayloadTypeRegistry.PLAY_S2C.containsKey(new class_8710.class_9154<>(id(payload))), payload);
        }
        assertNotNull(class_7923.field_51834.method_10223(id("reaper")));

        // The file is read relative to the working directory and must hold the hearts flag set on
        // and the three soulItems counts 2, 10 and 25.
        JsonObject config = JsonParser.parseString(Files.readString(Path.of("config/resurrections/config.json"))).getAsJsonObject();
        assertTrue(config.get("soulHeartsEnabled").getAsBoolean());
        assertEquals(JsonParser.parseString("{\"minecraft:totem_of_undying\":2,\"minecraft:enchanted_golden_apple\":10,\"minecraft:golden_apple\":25}"), config.get("soulItems"));
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655("resurrections", path);
    }
}
