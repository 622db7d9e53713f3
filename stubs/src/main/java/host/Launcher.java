// Stand-in for Fabric Loader's launcher and the game's start: loads the mods, runs the integrated server with one
// local player and its client, and reads that player's commands from the console.
package host;

import com.google.gson.*;
import com.mojang.authlib.GameProfile;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.mixin.MixinEnvironment;

public class Launcher {
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		if (args.length > 0 && args[0].equals("--datagen")) {
			datagen(Path.of("src/main/generated"));
			return;
		}
		class_3222 player = start(args.length > 0 ? args[0] : "Player");
		class_2168 source = new class_2168(player, text -> System.out.println(text.getString()));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
			if (line.startsWith("/")) player.method_37908().method_8503().executeCommand(source, line);
		}
	}

	/** What Fabric Loader does before the game runs: the mods' main, then client entrypoints, then Bootstrap. */
	@SuppressWarnings("unchecked")
	public static synchronized void loadMods() throws Exception {
		if (loaded) return;
		loaded = true;
		for (String name : entrypoints("main")) ((ModInitializer) instantiate(name)).onInitialize();
		for (String name : entrypoints("client")) ((ClientModInitializer) instantiate(name)).onInitializeClient();
		class_2966.method_12851();
		// Loads every class a mixin targets, so each mixin is applied now (and a broken one stops the start).
		MixinEnvironment.getCurrentEnvironment().audit();
	}

	/** Starts a new integrated server and connects a local player with its client. */
	public static class_3222 start(String playerName) throws Exception {
		loadMods();
		MinecraftServer server = new MinecraftServer();
		class_310 client = new class_310();
		client.world = new class_638(class_1937.OVERWORLD, server.registryManager);
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + playerName).getBytes(StandardCharsets.UTF_8)), playerName);
		client.field_1724 = new class_746(client.world, profile);
		return server.method_3760().connect(profile, packet -> ((class_2596<class_310>) packet).apply(client));
	}

	/** The data generator: runs the mods' fabric-datagen entrypoints and writes their output under the folder. */
	public static void datagen(Path output) throws Exception {
		loadMods();
		for (String name : entrypoints("fabric-datagen")) {
			DataGeneratorEntrypoint entrypoint = (DataGeneratorEntrypoint) instantiate(name);
			class_7877 registryBuilder = new class_7877();
			entrypoint.buildRegistry(registryBuilder);
			entrypoint.onInitializeDataGenerator(new FabricDataGenerator(output, registryBuilder.build()));
		}
	}

	private static List<String> entrypoints(String kind) throws Exception {
		List<String> names = new ArrayList<>();
		for (JsonObject mod : ClassPath.mods()) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (entrypoints != null && entrypoints.has(kind)) {
				for (JsonElement entry : entrypoints.getAsJsonArray(kind)) names.add(entry.getAsString());
			}
		}
		return names;
	}

	private static Object instantiate(String name) throws Exception {
		return Class.forName(name).getDeclaredConstructor().newInstance();
	}
}
