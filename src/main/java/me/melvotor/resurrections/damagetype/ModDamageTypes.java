/*
 * Declares only the registry key for a "reaping" damage type. The entry itself is looked up by
 * this key from the world's registry at hit time, as ReapingEnchantmentEffect does.
 */
package me.melvotor.resurrections.damagetype;

import me.melvotor.resurrections.Resurrections;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class ModDamageTypes {
    public static final class_5321<class_8110> REAPING_DAMAGE = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("resurrections", "reaping"));

    public static void initialize() {
        Resurrections.LOGGER.info("Registered modded damage type(s)!");
    }
}
