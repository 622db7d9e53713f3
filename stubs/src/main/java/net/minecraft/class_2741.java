// Stand-in for Minecraft's Properties.
package net.minecraft;

public class class_2741 {
	public static final class_2753 field_12481 = new class_2753("facing", class_2350.NORTH, class_2350.SOUTH, class_2350.WEST, class_2350.EAST);
	public static final class_2753 FACING = new class_2753("facing", class_2350.values());
}
