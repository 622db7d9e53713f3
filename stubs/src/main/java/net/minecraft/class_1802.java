// Stand-in for Minecraft's Items: the vanilla items the mod and its tests reach.
package net.minecraft;

public class class_1802 {
	public static final class_1792 AIR = register("air", new class_1792(new class_1792.class_1793()));
	/**
	 * These have no food, rarity or stack size set here, unlike Minecraft's apples and totem.
	 */
	public static final class_1792 field_8463 = register("golden_apple", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8367 = register("enchanted_golden_apple", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8288 = register("totem_of_undying", new class_1792(new class_1792.class_1793()));
	public static final class_1792 DIAMOND_HOE = register("diamond_hoe", new class_1792(new class_1792.class_1793().maxDamage(1561)));

	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), item);
	}
}
