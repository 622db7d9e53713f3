// Stand-in for Minecraft's ServerWorld: ticks its block entities and entities, and syncs block entities to the clients.
package net.minecraft;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;

	public class_3218(MinecraftServer server, class_5321<class_1937> registryKey) {
		super(registryKey, false);
		this.server = server;
	}

	@Override public MinecraftServer method_8503() { return server; }
	@Override public class_5455 method_30349() { return server.registryManager; }

	@Override
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
		class_2586 blockEntity = method_8321(pos);
		class_2596<class_2602> packet = blockEntity == null ? null : blockEntity.method_38235();
		// Sends to every player on the server, in any world; Minecraft sends only to players
		// tracking the chunk.
		if (packet != null) server.method_3760().method_14571().forEach(player -> player.field_13987.method_14364(packet));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (!entity.isRemoved()) entity.method_5773();
		}
		for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
			class_2680 state = method_8320(blockEntity.field_11867);
			if (blockEntities.get(blockEntity.field_11867) != blockEntity || !(state.method_26204() instanceof class_2343 provider)) continue;
			class_5558 ticker = provider.method_31645(this, state, blockEntity.getType());
			if (ticker != null) ticker.tick(this, blockEntity.field_11867, state, blockEntity);
		}
	}
}
