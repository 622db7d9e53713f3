// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private static final class_2350[] HORIZONTAL = {SOUTH, WEST, NORTH, EAST};
	private final class_2382 vector;

	class_2350(int x, int y, int z) {
		this.vector = new class_2382(x, y, z);
	}

	public class_2382 method_10163() { return vector; }
	public class_2350 method_10153() { return values()[ordinal() ^ 1]; }
	public static class_2350 fromYaw(float yaw) { return HORIZONTAL[(int) Math.floor(yaw / 90.0 + 0.5) & 3]; }
}
