// Stand-in for Minecraft's EntityAnchorArgumentType, with its anchors.
package net.minecraft;

public class class_2183 {
	public enum class_2184 {
		FEET, field_9851
	}
}
