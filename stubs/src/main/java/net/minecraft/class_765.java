// Stand-in for Minecraft's LightmapTextureManager.
package net.minecraft;

public class class_765 {
	public static float method_23284(class_2874 type, int lightLevel) {
		float level = lightLevel / 15.0F;
		float brightness = level / (4.0F - 3.0F * level);
		return brightness + type.ambientLight() * (1.0F - brightness);
	}
}
