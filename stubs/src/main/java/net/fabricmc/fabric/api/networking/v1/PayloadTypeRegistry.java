// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.*;

public interface PayloadTypeRegistry<B extends class_2540> {
	Map<class_8710.class_9154<?>, class_8710.class_9155<?, ?>> PLAY_S2C = new HashMap<>();

	static PayloadTypeRegistry<class_9129> playS2C() { return new PayloadTypeRegistry<>() {}; }

	default <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
		class_8710.class_9155<? super B, T> type = new class_8710.class_9155<>(id, codec);
		if (PLAY_S2C.putIfAbsent(id, type) != null) throw new IllegalArgumentException("Packet type " + id + " is already registered!");
		return type;
	}
}
