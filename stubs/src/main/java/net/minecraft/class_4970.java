// Stand-in for Minecraft's AbstractBlock: the block behaviour the world calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public abstract class class_4970 {
	protected class_4970(class_2251 settings) {
	}

	protected MapCodec<? extends class_2248> method_53969() { return null; }

	protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> blockFromSettings) {
		return MapCodec.unit(() -> blockFromSettings.apply(class_2251.method_9637()));
	}

	protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
	protected boolean method_9498(class_2680 state) { return false; }
	protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 0; }
	protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {}

	protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		if (state.method_26204() != newState.method_26204()) world.removeBlockEntity(pos);
	}

	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		return class_1269.field_5811;
	}

	public static class class_2251 {
		public static class_2251 method_9637() { return new class_2251(); }
		/**
		 * These setters ignore their argument and return the builder unchanged, unlike Minecraft,
		 * which stores sounds, hardness and flags.
		 */
		public class_2251 method_9626(class_2498 soundGroup) { return this; }
		public class_2251 method_36557(float hardness) { return this; }
		public class_2251 method_29292() { return this; }
		public class_2251 method_22488() { return this; }
	}
}
