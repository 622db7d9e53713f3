// Stand-in for Minecraft's DynamicRegistryManager.
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 {
	<E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);

	@Override
	@SuppressWarnings("unchecked")
	default <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
		return (class_7225.class_7226<T>) method_30530(key);
	}
}
