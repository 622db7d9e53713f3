// Stand-in for Minecraft's DispenserBlock: its behaviour registry and dispensing.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.*;

public class class_2315 extends class_2237 {
	public static final class_2753 field_10918 = class_2741.FACING;
	private static final Map<class_1792, class_2357> BEHAVIORS = new HashMap<>();

	public class_2315(class_4970.class_2251 settings) {
		super(settings);
	}

	public static void method_10009(class_1935 provider, class_2357 behavior) {
		BEHAVIORS.put(provider.asItem(), behavior);
	}

	/** Dispenses one of the stack from the dispenser at pos; returns what is left of the stack. */
	public static class_1799 dispense(class_3218 world, class_2338 pos, class_1799 stack) {
		class_2342 pointer = new class_2342(world, pos, world.method_8320(pos));
		return BEHAVIORS.getOrDefault(stack.method_7909(), new class_2347()).dispense(pointer, stack);
	}

	@Override protected MapCodec<? extends class_2237> method_53969() { return method_54094(class_2315::new); }
	@Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10918); }
	@Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return null; }
}
