// Stand-in for Minecraft's TextRenderer: records what it draws.
package net.minecraft;

import java.util.*;

import org.joml.Matrix4f;

public class class_327 {
	public record Drawn(String text, float x, float y) {}

	public final List<Drawn> drawn = new ArrayList<>();

	/**
	 * Six per character, unlike Minecraft's per-glyph widths.
	 */
	public int method_1727(String text) { return text.length() * 6; }

	public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
		drawn.add(new Drawn(text, x, y));
		return (int) x + method_1727(text);
	}

	public enum class_6415 {
		field_33993
	}
}
