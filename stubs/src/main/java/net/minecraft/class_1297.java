// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private class_1937 world;
	private double x;
	private double y;
	private double z;
	private float yaw;
	private float pitch;
	private boolean sneaking;
	private boolean removed;
	protected UUID uuid = UUID.randomUUID();
	private final class_2945 dataTracker = new class_2945();

	public class_1297(class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() { return world; }
	void setWorld(class_1937 world) { this.world = world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 method_19538() { return new class_243(x, y, z); }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public void method_36457(float pitch) { this.pitch = pitch; }
	public boolean method_5715() { return sneaking; }
	public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
	public boolean method_5733() { return true; }
	public class_2945 method_5841() { return dataTracker; }
	public UUID getUuid() { return uuid; }
	/**
	 * Minecraft uses the entity type's name, not the Java class's.
	 */
	public class_2561 method_5477() { return class_2561.method_43470(getClass().getSimpleName()); }
	/**
	 * Eyes sit at the feet here; Minecraft adds the standing eye height.
	 */
	public double getEyeY() { return y; }

	public void method_23327(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_5702(class_2183.class_2184 anchor, class_243 target) {
		double dx = target.x - x;
		double dy = target.y - (anchor == class_2183.class_2184.field_9851 ? getEyeY() : y);
		double dz = target.z - z;
		method_36457((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
		setYaw((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0));
	}

	public boolean method_5643(class_1282 source, float amount) { return false; }
	public void method_5773() {}
	public void method_38785() {}
	protected void method_5652(class_2487 nbt) {}
	protected void method_5749(class_2487 nbt) {}

	/**
	 * Only what the subclass hook writes goes in; Minecraft's save also stores position, UUID and
	 * other base fields.
	 */
	public class_2487 saveNbt() {
		class_2487 nbt = new class_2487();
		method_5652(nbt);
		return nbt;
	}

	public void loadNbt(class_2487 nbt) { method_5749(nbt); }
	public void discard() { removed = true; world.removeEntity(this); }
	public boolean isRemoved() { return removed; }
}
