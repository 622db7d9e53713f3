// Stand-in for Minecraft's EnchantmentEffectComponentTypes.
package net.minecraft;

public class class_9701 {
	public static final class_9331<?> field_51661 = register("damage");
	public static final class_9331<?> field_51665 = register("post_attack");

	private static class_9331<?> register(String id) {
		// Registered without a codec, unlike Minecraft.
		return class_2378.method_10230(class_7923.ENCHANTMENT_EFFECT_COMPONENT_TYPE, class_2960.method_60654(id), class_9331.method_57873().method_57880());
	}
}
