// Stand-in for Minecraft's World: block states, block entities and entities.
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
	public static final class_5321<class_1937> OVERWORLD = class_5321.method_29179(class_7924.WORLD, class_2960.method_60654("overworld"));
	public static final class_5321<class_1937> NETHER = class_5321.method_29179(class_7924.WORLD, class_2960.method_60654("the_nether"));

	public final boolean field_9236;
	public boolean hardcore;
	private final class_5321<class_1937> registryKey;
	private final Map<class_2338, class_2680> blockStates = new HashMap<>();
	protected final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_2960> playedSounds = new ArrayList<>();

	protected class_1937(class_5321<class_1937> registryKey, boolean isClient) {
		this.registryKey = registryKey;
		this.field_9236 = isClient;
	}

	public class_5321<class_1937> method_27983() { return registryKey; }
	public boolean method_8608() { return field_9236; }
	public abstract MinecraftServer method_8503();
	public abstract class_5455 method_30349();
	@Override public class_2680 method_8320(class_2338 pos) { return blockStates.getOrDefault(pos, class_2246.AIR.method_9564()); }
	@Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	void removeBlockEntity(class_2338 pos) { blockEntities.remove(pos); }

	/**
	 * Takes no flags and sends no neighbor updates, unlike Minecraft's version.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		class_2680 old = method_8320(pos);
		if (old == state) return false;
		blockStates.put(pos, state);
		old.method_26204().method_9536(old, this, pos, state, false);
		state.method_26204().method_9615(state, this, pos, old, false);
		if (state.method_26204() instanceof class_2343 provider) {
			class_2586 blockEntity = blockEntities.get(pos);
			if (blockEntity == null) blockEntity = provider.method_10123(pos, state);
			if (blockEntity != null) {
				blockEntity.setWorld(this, state);
				blockEntities.put(pos, blockEntity);
			}
		}
		method_8413(pos, old, state, 3);
		return true;
	}

	/**
	 * Does nothing here; Minecraft passes the change on to listeners such as clients.
	 */
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

	/**
	 * Always adds and returns true, even for an entity already present; Minecraft rejects a
	 * duplicate UUID.
	 */
	public boolean method_8649(class_1297 entity) {
		entities.add(entity);
		return true;
	}

	void removeEntity(class_1297 entity) { entities.remove(entity); }

	/**
	 * Only records the sound id; nothing is played or sent to players.
	 */
	public void method_45445(class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		playedSounds.add(sound.method_14833());
	}

	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		method_45445(source, pos, sound, category, volume, pitch);
	}

	/** A player's right click on the block at pos. */
	public class_1269 useBlock(class_1657 player, class_2338 pos) {
		class_2680 state = method_8320(pos);
		return state.method_26204().method_55766(state, this, pos, player, new class_3965());
	}

	/** The comparator signal of the block at pos. */
	public int getComparatorOutput(class_2338 pos) {
		class_2680 state = method_8320(pos);
		return state.method_26204().method_9498(state) ? state.method_26204().method_9572(state, this, pos) : 0;
	}
}
