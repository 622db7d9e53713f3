// Stand-in for Minecraft's StateManager: every combination of an owner's property values.
package net.minecraft;

import java.util.*;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
	public final List<S> states;
	public final S defaultState;

	private class_2689(List<S> states) {
		this.states = states;
		this.defaultState = states.get(0);
		states.forEach(state -> state.states = states);
	}

	public static class class_2690<O, S extends class_2688<O, S>> {
		private final O owner;
		private final List<class_2769<?>> properties = new ArrayList<>();

		public class_2690(O owner) {
			this.owner = owner;
		}

		/**
		 * Accepts a property added twice, which then repeats states; Minecraft rejects a duplicate
		 * property name.
		 */
		public class_2690<O, S> method_11667(class_2769<?>... properties) {
			this.properties.addAll(List.of(properties));
			return this;
		}

		public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
			List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>(List.of(Map.of()));
			for (class_2769<?> property : properties) {
				List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
				for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
					for (Comparable<?> value : property.values) {
						Map<class_2769<?>, Comparable<?>> values = new HashMap<>(combination);
						values.put(property, value);
						next.add(values);
					}
				}
				combinations = next;
			}
			return new class_2689<>(combinations.stream().map(values -> factory.apply(owner, values)).toList());
		}
	}
}
