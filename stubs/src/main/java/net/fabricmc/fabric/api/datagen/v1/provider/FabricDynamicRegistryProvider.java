// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes dynamic registry entries as the game's data JSON.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

public abstract class FabricDynamicRegistryProvider {
	private final FabricDataOutput output;
	private final CompletableFuture<class_7225.class_7874> registries;

	public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
		this.registries = registriesFuture;
	}

	protected abstract void configure(class_7225.class_7874 registries, Entries entries);

	public abstract String method_10321();

	/**
	 * Runs synchronously, blocking on the registries and writing with Files; Fabric API's provider
	 * instead returns a future and writes through the game's data writer.
	 */
	public void run() throws IOException {
		Entries entries = new Entries();
		configure(registries.join(), entries);
		for (Map.Entry<class_6880.class_6883<?>, String> entry : entries.entries.entrySet()) {
			class_2960 id = entry.getKey().getKey().method_29177();
			Path file = output.path.resolve("data/" + id.getNamespace() + "/" + entry.getValue() + "/" + id.method_12832() + ".json");
			Files.createDirectories(file.getParent());
			Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(encode(entry.getKey().comp_349())) + "\n");
		}
	}

	public static final class Entries {
		private final Map<class_6880.class_6883<?>, String> entries = new LinkedHashMap<>();

		public void addAll(class_7225.class_7226<?> registry) {
			registry.entries().forEach(entry -> entries.put(entry, ((class_2370<?>) registry).getKey().method_29177().method_12832()));
		}
	}

	/** The game's JSON of the values written here (enchantments), keys in its order: "type" first, then by name. */
	private static JsonObject encode(Object value) {
		JsonObject json = new JsonObject();
		switch (value) {
			case class_1887 enchantment -> {
				class_1887.class_9427 definition = enchantment.definition();
				json.addProperty("anvil_cost", definition.anvilCost());
				JsonObject description = new JsonObject();
				description.addProperty("translate", ((class_5250) enchantment.description()).content);
				json.add("description", description);
				Map<String, List<Object>> byType = new TreeMap<>();
				enchantment.effects().forEach((type, list) -> byType.put(class_7923.ENCHANTMENT_EFFECT_COMPONENT_TYPE.method_10221(type).toString(), list));
				JsonObject effects = new JsonObject();
				byType.forEach((type, list) -> {
					JsonArray array = new JsonArray();
					list.forEach(effect -> array.add(encode(effect)));
					effects.add(type, array);
				});
				json.add("effects", effects);
				json.add("max_cost", encode(definition.maxCost()));
				json.addProperty("max_level", definition.maxLevel());
				json.add("min_cost", encode(definition.minCost()));
				JsonArray slots = new JsonArray();
				definition.slots().forEach(slot -> slots.add(slot.id));
				json.add("slots", slots);
				json.addProperty("supported_items", "#" + ((class_6885.class_6888<?>) definition.supportedItems()).tag.id());
				json.addProperty("weight", definition.weight());
			}
			case class_1887.class_9426 cost -> {
				json.addProperty("base", cost.base());
				json.addProperty("per_level_above_first", cost.perLevelAboveFirst());
			}
			case class_1887.Targeted targeted -> {
				json.addProperty("affected", targeted.affected().id);
				json.add("effect", encode(targeted.effect()));
				json.addProperty("enchanted", targeted.enchanted().id);
			}
			case class_9721 effect -> json.addProperty("type", class_7923.field_51834.method_10221(effect.method_60219()).toString());
			case class_9711 add -> {
				JsonObject effect = new JsonObject();
				effect.addProperty("type", "minecraft:add");
				effect.add("value", encode(add.value()));
				json.add("effect", effect);
			}
			case class_9704.class_9709 linear -> {
				json.addProperty("type", "minecraft:linear");
				json.addProperty("base", linear.base());
				json.addProperty("per_level_above_first", linear.perLevelAboveFirst());
			}
			// Only the types matched above can be written here, so anything else throws; Fabric
			// API encodes any entry with its registry's codec.
			default -> throw new IllegalArgumentException("Cannot encode " + value);
		}
		return json;
	}
}
