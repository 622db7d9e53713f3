// Stand-in for Minecraft's Blocks: the vanilla blocks the tests and the host place.
package net.minecraft;

public class class_2246 {
	public static final class_2248 AIR = register("air", new class_2248(class_4970.class_2251.method_9637()));
	public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637()));
	public static final class_2248 DISPENSER = register("dispenser", new class_2315(class_4970.class_2251.method_9637()));

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), block);
	}
}
