// Stand-in for Minecraft's EnchantmentEffectTarget.
package net.minecraft;

public enum class_9703 {
	field_51683("attacker"), field_51685("victim");

	public final String id;

	class_9703(String id) {
		this.id = id;
	}
}
