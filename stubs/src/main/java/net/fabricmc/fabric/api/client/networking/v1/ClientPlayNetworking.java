// Stand-in for Fabric API's ClientPlayNetworking: decodes a payload and hands it to its receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type, handler) == null;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void receive(class_310 client, class_8710.class_9154<?> id, class_9129 buf) {
		Object payload = ((class_9139<class_9129, ?>) PayloadTypeRegistry.PLAY_S2C.get(id).codec()).decode(buf);
		PlayPayloadHandler handler = RECEIVERS.get(id);
		if (handler != null) handler.receive((class_8710) payload, () -> client);
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * Fabric API's Context also offers player() and responseSender(), but this stub gives only
	 * client().
	 */
	public interface Context {
		class_310 client();
	}
}
