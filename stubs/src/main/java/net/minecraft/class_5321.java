// Stand-in for Minecraft's RegistryKey: a registry's id and a value's id.
package net.minecraft;

public class class_5321<T> {
	private final class_2960 registry;
	private final class_2960 value;

	private class_5321(class_2960 registry, class_2960 value) {
		this.registry = registry;
		this.value = value;
	}

	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) { return new class_5321<>(registry.value, value); }
	public static <T> class_5321<class_2378<T>> ofRegistry(String path) { return new class_5321<>(class_2960.method_60654("root"), class_2960.method_60654(path)); }

	public class_2960 method_29177() { return value; }
	@Override public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
	/**
	 * Keys are not interned as in Minecraft, so equal ids make distinct objects that compare equal
	 * here.
	 */
	@Override public boolean equals(Object o) { return o instanceof class_5321<?> key && key.toString().equals(toString()); }
	@Override public int hashCode() { return toString().hashCode(); }
}
