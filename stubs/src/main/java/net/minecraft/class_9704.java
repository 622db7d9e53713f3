// Stand-in for Minecraft's EnchantmentLevelBasedValue.
package net.minecraft;

public interface class_9704 {
	static class_9709 method_60187(float base, float perLevelAboveFirst) { return new class_9709(base, perLevelAboveFirst); }

	record class_9709(float base, float perLevelAboveFirst) implements class_9704 {}
}
