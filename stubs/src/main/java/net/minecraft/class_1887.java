// Stand-in for Minecraft's Enchantment: its definition and effects, and the builder the data generator uses.
package net.minecraft;

import java.util.*;

/**
 * Minecraft's enchantment also carries an exclusive set, and its targeted effects can carry
 * requirements; neither exists here.
 */
public record class_1887(class_2561 description, class_9427 definition, Map<class_9331<?>, List<Object>> effects) {
	/** An effect that applies to one side of a fight. */
	public record Targeted(class_9703 enchanted, class_9703 affected, Object effect) {}

	public static class_9426 method_58441(int base, int perLevelAboveFirst) { return new class_9426(base, perLevelAboveFirst); }

	public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
		return new class_9427(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
	}

	public static class_9700 method_60030(class_9427 definition) { return new class_9700(definition); }

	public record class_9426(int base, int perLevelAboveFirst) {}

	public record class_9427(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, List<class_9274> slots) {}

	public static class class_9700 {
		private final class_9427 definition;
		private final Map<class_9331<?>, List<Object>> effects = new LinkedHashMap<>();

		public class_9700(class_9427 definition) {
			this.definition = definition;
		}

		public <E> class_9700 method_60063(class_9331<?> type, class_9703 enchanted, class_9703 affected, E effect) {
			return method_60066(type, new Targeted(enchanted, affected, effect));
		}

		public <E> class_9700 method_60066(class_9331<?> type, E effect) {
			effects.computeIfAbsent(type, key -> new ArrayList<>()).add(effect);
			return this;
		}

		public class_1887 method_60060(class_2960 id) {
			return new class_1887(class_2561.method_43471("enchantment." + id.getNamespace() + "." + id.method_12832()), definition, effects);
		}
	}
}
