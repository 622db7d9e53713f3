// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657 {
	public class_3244 field_13987;
	private class_1934 gameMode = class_1934.field_9215;
	private final class_8791 clientOptions = new class_8791(0);

	public class_3222(class_3218 world, GameProfile profile) {
		super(world, new class_2338(0, 64, 0), 0.0F, profile);
	}

	@Override public void method_5773() { super.method_5773(); }
	@Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); }
	@Override public void method_5749(class_2487 nbt) { super.method_5749(nbt); }
	@Override public void method_38785() {}
	protected boolean method_44707(boolean overlay) { return true; }
	public void method_34225() {}
	public void method_18783(class_3218 origin) {}
	/**
	 * Copies nothing; Minecraft copies inventory, experience and more.
	 */
	public void method_14203(class_3222 oldPlayer, boolean alive) {}
	public class_8791 method_53823() { return clientOptions; }
	public class_1934 getGameMode() { return gameMode; }

	/**
	 * Only stores the mode; Minecraft also updates abilities and informs the client.
	 */
	public boolean method_7336(class_1934 gameMode) {
		if (this.gameMode == gameMode) return false;
		this.gameMode = gameMode;
		return true;
	}

	public void method_14251(class_3218 targetWorld, double x, double y, double z, float yaw, float pitch) {
		class_3218 origin = (class_3218) method_37908();
		method_23327(x, y, z);
		setYaw(yaw);
		method_36457(pitch);
		if (targetWorld != origin) {
			origin.removeEntity(this);
			setWorld(targetWorld);
			targetWorld.method_8649(this);
			method_18783(origin);
		}
	}
}
