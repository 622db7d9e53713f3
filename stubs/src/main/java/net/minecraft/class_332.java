// Stand-in for Minecraft's DrawContext: records the sprites drawn.
package net.minecraft;

import java.util.*;

public class class_332 {
	public record Drawn(class_2960 sprite, int x, int y) {}

	public final List<Drawn> drawn = new ArrayList<>();

	public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
		drawn.add(new Drawn(sprite, x, y));
	}
}
