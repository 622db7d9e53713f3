// Stand-in for Minecraft's BlockRenderType.
package net.minecraft;

public enum class_2464 {
	INVISIBLE, field_11458
}
