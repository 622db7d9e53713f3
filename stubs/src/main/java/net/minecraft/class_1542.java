// Stand-in for Minecraft's ItemEntity: an item stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
	private int field_7201 = 5;
	private int itemAge;
	private final class_1799 stack;

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		super(world);
		this.stack = stack;
		method_23327(x, y, z);
	}

	public class_1799 method_6983() { return stack; }
	public void method_6987() { itemAge = 5999; }

	@Override
	public void method_5773() {
		// Only ages it, discarding at 6000; no motion, merging or pickup.
		if (++itemAge >= 6000) discard();
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		field_7201 = (int) (field_7201 - amount);
		if (field_7201 <= 0) discard();
		return true;
	}
}
