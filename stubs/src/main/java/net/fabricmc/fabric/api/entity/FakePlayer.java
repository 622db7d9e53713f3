// Stand-in for Fabric API's FakePlayer: a server player whose connection drops everything.
package net.fabricmc.fabric.api.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.*;

public class FakePlayer extends class_3222 {
	protected FakePlayer(class_3218 world, GameProfile profile) {
		super(world, profile);
		new class_3244(this, packet -> {});
	}
}
