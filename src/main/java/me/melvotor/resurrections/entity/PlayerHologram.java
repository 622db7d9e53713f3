/*
 * A FakePlayer subclass built from a world and a GameProfile whose method_5733 override always
 * returns false.
 */
package me.melvotor.resurrections.entity;

import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.entity.FakePlayer;
import net.minecraft.class_3218;

public class PlayerHologram extends FakePlayer {
    public PlayerHologram(class_3218 world, GameProfile profile) {
        super(world, profile);
    }

    public boolean method_5733() {
        return false;
    }
}
