// Stand-in for Minecraft's MinecraftClient: the local client, its player, world, HUD and renderers.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.*;
import java.util.concurrent.Executor;

public class class_310 implements Executor, class_2602 {
	private static class_310 instance;

	public final class_327 field_1772 = new class_327();
	public class_746 field_1724;
	public class_638 world;
	public final class_329 inGameHud = new class_329(this);
	public final List<GameProfile> playerList = new ArrayList<>();
	private final class_1060 textureManager = new class_1060();

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() { return instance; }
	public class_1060 method_1531() { return textureManager; }
	/** Runs a task on the client thread; like the game, an error in it is logged and the client goes on. */
	@Override
	public void execute(Runnable task) {
		try {
			task.run();
		} catch (RuntimeException e) {
			org.slf4j.LoggerFactory.getLogger("client").error("Error executing task", e);
		}
	}

	/** Draws one frame: the block entities of the client world, then the HUD. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public class_332 render() {
		class_5614.class_5615 context = new class_5614.class_5615(field_1772);
		for (class_2586 blockEntity : world.blockEntities()) {
			class_5614 factory = class_5616.FACTORIES.get(blockEntity.getType());
			if (factory != null) factory.create(context).method_3569(blockEntity, 0.0F, new class_4587(), new class_4597() {}, 15728880, 0);
		}
		class_332 drawContext = new class_332();
		inGameHud.method_1753(drawContext, null);
		return drawContext;
	}
}
