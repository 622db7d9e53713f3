// Stand-in for Minecraft's AttributeModifierSlot.
package net.minecraft;

public enum class_9274 {
	field_49219("hand");

	public final String id;

	class_9274(String id) {
		this.id = id;
	}
}
