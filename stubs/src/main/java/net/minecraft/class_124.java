// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
	field_1051, field_1064, field_1065
}
