// Stand-in for Fabric API's ServerPlayNetworking: encodes a payload and sends it down the player's connection.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public final class ServerPlayNetworking {
	@SuppressWarnings("unchecked")
	public static void send(class_3222 player, class_8710 payload) {
		class_8710.class_9155<?, ?> type = PayloadTypeRegistry.PLAY_S2C.get(payload.method_56479());
		if (type == null) throw new IllegalArgumentException("Payload " + payload.method_56479().id() + " is not registered for play S2C");
		class_9129 buf = new class_9129();
		((class_9139<class_9129, class_8710>) type.codec()).encode(buf, payload);
		// A lambda packet, not a custom payload packet, delivers the already encoded buffer.
		player.field_13987.method_14364((class_2596<class_2602>) client -> ClientPlayNetworking.receive((class_310) client, payload.method_56479(), buf));
	}
}
