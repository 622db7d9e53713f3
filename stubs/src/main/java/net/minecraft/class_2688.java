// Stand-in for Minecraft's State: property values of one of its owner's states.
package net.minecraft;

import java.util.*;

public abstract class class_2688<O, S> {
	protected final O owner;
	final Map<class_2769<?>, Comparable<?>> values;
	List<S> states;

	protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.name + " as it does not exist in " + owner);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
		Map<class_2769<?>, Comparable<?>> wanted = new HashMap<>(values);
		if (wanted.put(property, value) == null) throw new IllegalArgumentException("Cannot set property " + property.name + " as it does not exist in " + owner);
		// A value outside the property's values throws NoSuchElementException here; Minecraft
		// throws IllegalArgumentException.
		return states.stream().filter(state -> ((class_2688<?, ?>) state).values.equals(wanted)).findFirst().orElseThrow();
	}
}
