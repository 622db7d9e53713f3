// Stand-in for Minecraft's SimpleRegistry: entries by id, in registration order.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_2370<T> implements class_7922<T>, class_7225.class_7226<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();

	public class_2370(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	@Override
	public class_6880.class_6883<T> add(class_2960 id, T value) {
		if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration of " + id + " in " + key);
		class_6880.class_6883<T> entry = new class_6880.class_6883<>(class_5321.method_29179(key, id), value);
		byId.put(id, entry);
		// A value registered twice just gets its id overwritten here; Minecraft rejects a
		// duplicate value with an exception.
		ids.put(value, id);
		return entry;
	}

	@Override public class_2960 method_10221(T value) { return ids.get(value); }

	@Override
	public T method_10223(class_2960 id) {
		class_6880.class_6883<T> entry = byId.get(id);
		return entry == null ? null : entry.comp_349();
	}

	@Override
	public class_6880.class_6883<T> method_40290(class_5321<T> key) {
		class_6880.class_6883<T> entry = byId.get(key.method_29177());
		if (entry == null) throw new IllegalStateException("Missing registry entry " + key);
		return entry;
	}

	@Override public class_6885.class_6888<T> method_46735(class_6862<T> tag) { return new class_6885.class_6888<>(tag); }
	@Override public Stream<class_6880.class_6883<T>> entries() { return byId.values().stream(); }
	public class_5321<? extends class_2378<T>> getKey() { return key; }
}
