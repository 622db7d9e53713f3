// Stand-in for Minecraft's Bootstrap.
package net.minecraft;

public class class_2966 {
	private static boolean initialized;

	public static void method_12851() {
		if (initialized) return;
		initialized = true;
		class_2246.AIR.method_9564();
	}
}
