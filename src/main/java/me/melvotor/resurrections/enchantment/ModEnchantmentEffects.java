/*
 * Registers the reaping entity effect's codec as "resurrections:reaper", so that enchantment data
 * naming this effect type decodes into a ReapingEnchantmentEffect. Registration happens during
 * static initialization of REAPER, and initialize only logs.
 */
package me.melvotor.resurrections.enchantment;

import com.mojang.serialization.MapCodec;

import me.melvotor.resurrections.Resurrections;
import me.melvotor.resurrections.enchantment.custom.ReapingEnchantmentEffect;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9721;

public class ModEnchantmentEffects {
    public static final MapCodec<? extends class_9721> REAPER
            = registerEntityEffect("reaper", ReapingEnchantmentEffect.CODEC);


    /**
     * Returns the same codec it registered, which becomes the value that REAPER holds.
     */
    private static MapCodec<? extends class_9721> registerEntityEffect(String name, MapCodec<? extends class_9721> codec) {
        return class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("resurrections", name),
                codec);
    }

    public static void initialize() {
        Resurrections.LOGGER.info("Registered modded enchantment effect(s)!");
    }

}
