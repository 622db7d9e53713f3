// Stand-in for Minecraft's RegistryBuilder: runs the bootstrap functions the data generator is given.
package net.minecraft;

import java.util.*;

public class class_7877 {
	private final Map<class_5321<?>, class_7882<?>> bootstraps = new LinkedHashMap<>();

	public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registry, class_7882<T> bootstrap) {
		bootstraps.put(registry, bootstrap);
		return this;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public class_5455 build() {
		Map<class_5321<?>, class_2370<?>> built = new LinkedHashMap<>();
		bootstraps.keySet().forEach(key -> built.put(key, new class_2370(key)));
		class_5455 lookup = new class_5455() {
			@Override
			public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
				return (class_2378<E>) (built.containsKey(key) ? built.get(key) : class_7923.ROOT.get(key));
			}
		};
		bootstraps.forEach((key, bootstrap) -> ((class_7882) bootstrap).run(new class_7891() {
			@Override public class_6880.class_6883 method_46838(class_5321 entryKey, Object value) { return ((class_2370) built.get(key)).add(entryKey.method_29177(), value); }
			@Override public class_7871 method_46799(class_5321 registry) { return (class_7871) lookup.method_30530(registry); }
		}));
		return lookup;
	}

	public interface class_7882<T> {
		void run(class_7891<T> registerable);
	}
}
