/*
 * Registers the mod's blocks, each optionally with a block item under the same id. Registration
 * runs in static field initializers when the class loads. initialize only logs the count, so
 * calling it is what makes the class load.
 */
package me.melvotor.resurrections.block;

import me.melvotor.resurrections.Resurrections;
import me.melvotor.resurrections.block.blocks.custom.ResurrectingStation;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * Incremented once per register call. Because initialize runs after the static fields, it
     * reports every block declared here.
     */
    static int registeredBlocks;

    public static final class_2248 RESURRECTING_STATION = register(
            new ResurrectingStation(class_4970.class_2251.method_9637().method_9626(class_2498.field_29034).method_36557(6.0F).method_29292().method_22488()),
            "resurrecting_station",
            true
    );

    public static class_2248 register(class_2248 block, String itemName, boolean shouldRegisterItem) {
        class_2960 id = class_2960.method_60655(Resurrections.MOD_ID, itemName);

        // When requested, the block item is registered before the block, both under
        // resurrections:<itemName>.
        if (shouldRegisterItem) {
            class_1747 blockItem = new class_1747(block, new class_1792.class_1793());
            class_2378.method_10230(class_7923.field_41178, id, blockItem);
        }

        registeredBlocks++;
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }

    public static void initialize() {
        Resurrections.LOGGER.info("Registered " + registeredBlocks + " modded block(s)!");
    }
}
