/*
 * Registers the resurrecting station's block entity type when the class is first loaded. The type
 * uses the id resurrections:resurrecting_station_be, is built from the entity's constructor, and
 * is tied to the RESURRECTING_STATION block.
 */
package me.melvotor.resurrections.block.entity;

import me.melvotor.resurrections.Resurrections;
import me.melvotor.resurrections.block.ModBlocks;
import me.melvotor.resurrections.block.entity.custom.ResurrectingStationBlockEntity;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static final class_2591<ResurrectingStationBlockEntity> RESURRECTING_STATION_BLOCK_ENTITY_BLOCK_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41181, class_2960.method_60655("resurrections", "resurrecting_station_be"), //id
            class_2591.class_2592.method_20528(ResurrectingStationBlockEntity::new, //creation factory
            ModBlocks.RESURRECTING_STATION).method_11034(null)); //blocks to associate it with

    /**
     * This method only logs, but calling it loads the class, which runs the static registration
     * above at that moment.
     */
    public static void initialize() {
        Resurrections.LOGGER.info("Registering modded block entities!");
    }
}
