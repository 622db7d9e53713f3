// Stand-in for Minecraft's integrated server: its dynamic registries, worlds, players and commands.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.serialization.MapCodec;

import java.util.*;
import java.util.function.Function;

import host.ClassPath;
import net.minecraft.*;

public class MinecraftServer {
	private final Map<class_5321<?>, class_2370<?>> dynamicRegistries = new HashMap<>();
	@SuppressWarnings("unchecked")
	public final class_5455 registryManager = new class_5455() {
		@Override
		public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
			// A registry that was never loaded gives null here, unlike Minecraft, which throws
			// IllegalStateException.
			return (class_2378<E>) dynamicRegistries.get(key);
		}
	};
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final class_3324 playerManager = new class_3324(this);
	private final class_2170 commandManager;

	public MinecraftServer() {
		Map<String, JsonObject> data = ClassPath.json("data");
		load(data, class_7924.field_42534, "damage_type", json -> new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
		load(data, class_7924.field_41265, "enchantment", MinecraftServer::decodeEnchantment);
		worlds.put(class_1937.OVERWORLD, new class_3218(this, class_1937.OVERWORLD));
		worlds.put(class_1937.NETHER, new class_3218(this, class_1937.NETHER));
		commandManager = new class_2170(class_2170.class_5364.INTEGRATED);
	}

	public class_3324 method_3760() { return playerManager; }
	public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }

	public void tick() {
		worlds.values().forEach(class_3218::tick);
	}

	/** Runs a command line typed by a player ("/soul_hearts get"), sending feedback and errors to the source. */
	public void executeCommand(class_2168 source, String line) {
		commandManager.execute(source, line.startsWith("/") ? line.substring(1) : line);
	}

	/** Fills a dynamic registry from the data/<namespace>/<folder>/<path>.json files on the class path. */
	private <T> void load(Map<String, JsonObject> data, class_5321<class_2378<T>> key, String folder, Function<JsonObject, T> decoder) {
		class_2370<T> registry = new class_2370<>(key);
		data.forEach((path, json) -> {
			String[] parts = path.split("/", 3);
			// Only damage types and enchantments are loaded, from class path files rather than
			// data packs.
			if (parts.length == 3 && parts[1].equals(folder)) registry.add(class_2960.method_60655(parts[0], parts[2].replaceFirst("\\.json$", "")), decoder.apply(json));
		});
		dynamicRegistries.put(key, registry);
	}

	/** Decodes what the game needs here: the description and the post-attack entity effects. */
	private static class_1887 decodeEnchantment(JsonObject json) {
		// Only post_attack effects are decoded; other effect components such as minecraft:damage
		// are dropped, unlike Minecraft's codec.
		List<Object> postAttack = new ArrayList<>();
		JsonObject effects = json.getAsJsonObject("effects");
		if (effects != null && effects.has("minecraft:post_attack")) {
			for (JsonElement element : effects.getAsJsonArray("minecraft:post_attack")) {
				JsonObject entry = element.getAsJsonObject();
				JsonObject effect = entry.getAsJsonObject("effect");
				MapCodec<? extends class_9721> codec = class_7923.field_51834.method_10223(class_2960.method_60654(effect.get("type").getAsString()));
				if (codec == null) throw new IllegalStateException("Unknown enchantment entity effect type " + effect.get("type"));
				postAttack.add(new class_1887.Targeted(target(entry.get("enchanted")), target(entry.get("affected")), codec.decode(effect)));
			}
		}
		return new class_1887(class_2561.method_43471(json.getAsJsonObject("description").get("translate").getAsString()), null, Map.of(class_9701.field_51665, postAttack));
	}

	private static class_9703 target(JsonElement id) {
		for (class_9703 target : class_9703.values()) {
			if (target.id.equals(id.getAsString())) return target;
		}
		throw new IllegalStateException("Unknown enchantment effect target " + id);
	}
}
