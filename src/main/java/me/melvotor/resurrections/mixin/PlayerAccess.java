/*
 * An interface whose only member is a PLAYER_MODEL_PARTS constant set to null.
 */
package me.melvotor.resurrections.mixin;

import net.minecraft.class_2940;

public interface PlayerAccess {
    class_2940<Byte> PLAYER_MODEL_PARTS = null;
}
