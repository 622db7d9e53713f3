// Stand-in for Minecraft's Registry.
package net.minecraft;

public interface class_2378<T> extends class_7225<T> {
	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.add(id, entry);
		return entry;
	}

	class_6880.class_6883<T> add(class_2960 id, T value);
	class_2960 method_10221(T value);
	T method_10223(class_2960 id);
	class_6880.class_6883<T> method_40290(class_5321<T> key);
}
