// Stand-in for Minecraft's Registries: the static registries.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.*;

public class class_7923 {
	/**
	 * A plain map, unlike Minecraft, whose Registries.ROOT is itself a registry.
	 */
	public static final Map<class_5321<?>, class_2370<?>> ROOT = new HashMap<>();

	public static final class_7922<class_2248> field_41175 = create("block");
	public static final class_7922<class_1792> field_41178 = create("item");
	public static final class_2378<class_2591<?>> field_41181 = create("block_entity_type");
	public static final class_2378<class_9331<?>> field_49658 = create("data_component_type");
	public static final class_2378<MapCodec<? extends class_9721>> field_51834 = create("enchantment_entity_effect_type");
	public static final class_2378<class_9331<?>> ENCHANTMENT_EFFECT_COMPONENT_TYPE = create("enchantment_effect_component_type");

	private static <T> class_2370<T> create(String path) {
		class_5321<class_2378<T>> key = class_5321.ofRegistry(path);
		class_2370<T> registry = new class_2370<>(key);
		ROOT.put(key, registry);
		return registry;
	}
}
