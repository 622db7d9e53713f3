// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
	private final class_5455 registryManager;

	public class_638(class_5321<class_1937> registryKey, class_5455 registryManager) {
		super(registryKey, true);
		this.registryManager = registryManager;
	}

	@Override public MinecraftServer method_8503() { return null; }
	@Override public class_5455 method_30349() { return registryManager; }
	public java.util.Collection<class_2586> blockEntities() { return blockEntities.values(); }
}
