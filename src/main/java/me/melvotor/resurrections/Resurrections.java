/*
 * Server entry point for the mod. The config is loaded once, when the class is first loaded.
 * onInitialize calls each registry class's initialize in a fixed order and then hooks the
 * after-death event. When a dying entity is a class_1657, a soul item stack carrying its name and
 * a rounded value is spawned at its position.
 */
package me.melvotor.resurrections;

import java.io.IOException;

import me.melvotor.resurrections.block.ModBlocks;
import me.melvotor.resurrections.block.entity.ModBlockEntities;
import me.melvotor.resurrections.command.ModCommands;
import me.melvotor.resurrections.component.ModComponents;
import me.melvotor.resurrections.config.Config;
import me.melvotor.resurrections.damagetype.ModDamageTypes;
import me.melvotor.resurrections.enchantment.ModEnchantmentEffects;
import me.melvotor.resurrections.item.ModItems;
import me.melvotor.resurrections.network.ModNetworking;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Resurrections implements ModInitializer {
    public static final String MOD_ID = "resurrections";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final int MAX_SOUL_TIME = 9600;

    /**
     * Assigned in the static block so the final field is set before onInitialize runs. An
     * IOException from init is rethrown unchecked, so class loading fails instead of leaving
     * config unset.
     */
    public static final Config config;

    static {
        try {
            config = new Config().init();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onInitialize() {
        // For ModBlocks, whose code is below, registration happens in static field initializers
        // and initialize only logs. So these calls force each class to load, in this order.
        ModComponents.initialize();
        ModItems.initialize();
        ModBlocks.initialize();
        ModBlockEntities.initialize();
        ModNetworking.initialize();
        ModDamageTypes.initialize();
        ModEnchantmentEffects.initialize();
        ModCommands.initialize();

        // Drop a soul item where a player died
        ServerLivingEntityEvents.AFTER_DEATH.register((livingEntity, damageSource) -> {
            if (livingEntity instanceof class_1657 player) {
                class_1799 soul = new class_1799(ModItems.SOUL);
                // The name is stored as a plain string. The value is rounded to a whole number
                // before being stored as a component.
                soul.method_57379(ModComponents.PLAYER_NAME, livingEntity.method_5477().getString());
                soul.method_57379(ModComponents.SOUL_VALUE, Math.round(player.method_6063()));
                // The item entity uses the exact death coordinates and appears only once the next
                // line adds it to the same world.
                class_1542 itemEntity = new class_1542(player.method_37908(), player.method_23317(), player.method_23318(), player.method_23321(), soul);
                player.method_37908().method_8649(itemEntity);
            }

        });
    }
}
