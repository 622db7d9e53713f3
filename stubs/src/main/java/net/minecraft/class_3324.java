// Stand-in for Minecraft's PlayerManager: the players online, and their saved data while they are away.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();
	private final Map<UUID, class_2487> savedData = new HashMap<>();

	public class_3324(MinecraftServer server) {
		this.server = server;
	}

	public List<class_3222> method_14571() { return players; }

	public class_3222 method_14566(String name) {
		return players.stream().filter(player -> player.method_7334().getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	/** A player joins: its saved data is loaded, it enters the overworld and its client gets the packets sent to it. */
	public class_3222 connect(GameProfile profile, Consumer<class_2596<?>> connection) {
		class_3222 player = new class_3222(server.method_3847(class_1937.OVERWORLD), profile);
		new class_3244(player, connection);
		if (savedData.containsKey(profile.getId())) player.loadNbt(savedData.get(profile.getId()));
		players.add(player);
		player.method_37908().method_8649(player);
		player.method_34225();
		return player;
	}

	public void method_14611(class_3222 player) {
		savedData.put(player.getUuid(), player.saveNbt());
		player.discard();
		players.remove(player);
	}

	/** Replaces a dead player with a new one for the same connection. */
	public class_3222 respawn(class_3222 oldPlayer) {
		class_3222 player = new class_3222(server.method_3847(class_1937.OVERWORLD), oldPlayer.method_7334());
		new class_3244(player, oldPlayer.field_13987.connection);
		player.method_14203(oldPlayer, false);
		oldPlayer.discard();
		players.set(players.indexOf(oldPlayer), player);
		player.method_37908().method_8649(player);
		player.method_34225();
		return player;
	}
}
