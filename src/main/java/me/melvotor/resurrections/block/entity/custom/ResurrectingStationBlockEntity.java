/*
 * Keeps one resurrecting station's target name, hologram profile id, soul counter and active flag,
 * saving them to NBT and sending them to clients in the update packet. updateHologram starts or
 * ends a run: UPDATE replaces any hologram with a fake player of that name standing on the block
 * and loads the counter, while REMOVE kicks the hologram. While the station is active, tick raises
 * the counter once per server call. At Resurrections.MAX_SOUL_TIME it removes the hologram and
 * sets the counter to -1, and that same call then resurrects the named online player above the
 * station.
 */
package me.melvotor.resurrections.block.entity.custom;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;

import java.util.Objects;
import java.util.UUID;

import me.melvotor.resurrections.Resurrections;
import me.melvotor.resurrections.block.ModBlocks;
import me.melvotor.resurrections.block.blocks.custom.ResurrectingStation;
import me.melvotor.resurrections.block.entity.ModBlockEntities;
import me.melvotor.resurrections.component.ModComponents;
import me.melvotor.resurrections.entity.PlayerHologram;
import me.melvotor.resurrections.item.ModItems;
import me.melvotor.resurrections.network.packet.PatchSkinS2CPayload;
import me.melvotor.resurrections.util.SoulData;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2183;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2703;
import net.minecraft.class_2803;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

public class ResurrectingStationBlockEntity extends class_2586 {
    /**
     * Name of the player being resurrected; "none" marks an idle station and is the value
     * removeHologram resets it to.
     */
    private String resurrectedPlayer = "none";
    /**
     * Profile id of this station's hologram; removeHologram matches on it, and a fresh random id
     * replaces it after each removal.
     */
    private UUID hologramUUID = UUID.randomUUID();
    /**
     * Ticks counted toward Resurrections.MAX_SOUL_TIME; -1 is set on completion, stops counting
     * and sends tick into its resurrection branch.
     */
    private int storedSoul = 0;
    /**
     * Gates tick, and updateHologram mirrors it into the block state's ACTIVE property.
     */
    private boolean active = false;

    public ResurrectingStationBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.RESURRECTING_STATION_BLOCK_ENTITY_BLOCK_ENTITY_TYPE, pos, state);
    }

    /**
     * Unlike the other setters, this one does not call method_5431, so callers mark the entity
     * dirty themselves.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * A null or empty name is ignored and the previous value stays.
     */
    public void setResurrectingPlayer(String player) {
        if (player != null && !player.isEmpty()) {
            this.resurrectedPlayer = player;
            assert field_11863 != null;
            method_5431();    // Save progress
        }
    }

    public void setStoredSoul(int storedSoul) {
        this.storedSoul = storedSoul;
        method_5431();
    }

    public void setHologramUUID(UUID hologramUUID) {
        this.hologramUUID = hologramUUID;
        method_5431();
    }

    public UUID getHologramUUID() {
        return hologramUUID;
    }

    public int getStoredSoul() {
        return storedSoul;
    }

    public String getResurrectedPlayer() {
        return resurrectedPlayer;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Writes the four fields under fixed keys; method_11014 reads back the same keys, so renaming
     * one here stops saved stations from loading it.
     */
    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        nbt.method_10582("resurrecting_player", resurrectedPlayer);
        nbt.method_25927("hologram_uuid", hologramUUID);
        nbt.method_10569("stored_soul", storedSoul);
        nbt.method_10556("active", active);

        super.method_11007(nbt, registryLookup);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // Loads the fields after the superclass has read its own data.
        super.method_11014(nbt, registryLookup);
        hologramUUID = nbt.method_25926("hologram_uuid");
        resurrectedPlayer = nbt.method_10558("resurrecting_player");
        storedSoul = nbt.method_10550("stored_soul");
        active = nbt.method_10577("active");
    }

    /**
     * The update packet takes its data from method_16887, so clients receive the name, counter and
     * active flag.
     */
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    /**
     * Puts the full saved NBT into the initial chunk data, so clients get the same fields as the
     * saved copy.
     */
    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }

    /**
     * Spawns a fake server player named name, centred one block above the station and turned
     * toward its FACING direction. It then records the name and the new profile id and marks the
     * run active.
     */
    private void summonHologram(String name) {
        assert field_11863 != null;
        // The skin patch payload is sent only from the server, and only to the players connected
        // at this moment.
        if (!field_11863.field_9236) {
            // Send modified skin packet to all players
            field_11863.method_8503().method_3760().method_14571().forEach(player -> ServerPlayNetworking.send(player, new PatchSkinS2CPayload(name)));
        }
        // Each hologram gets a fresh random profile id; setHologramUUID stores it so
        // removeHologram can find this exact player later.
        UUID uuid = UUID.randomUUID();
        GameProfile profile = new GameProfile(uuid, name);
        PropertyMap properties = profile.getProperties();
        // removeHologram checks this "hologram" profile property together with the id, which tells
        // holograms apart from real players.
        properties.put("hologram", new Property("hologram", "true"));

        // The hologram is created in the server world matching this station's dimension and uses
        // the generated profile.
        PlayerHologram fakePlayer = new PlayerHologram(Objects.requireNonNull(field_11863.method_8503()).method_3847(field_11863.method_27983()), profile);

        // Add it to the player list so vanilla can process it
        field_11863.method_8503().method_3760().method_14571().add(fakePlayer);

        // Client options carrying the hologram's model parts
        class_2803 settingsPacket = new class_2803(fakePlayer.method_53823());
        class_2703 packet = new class_2703(class_2703.class_5893.field_29136, fakePlayer);

        // Add the hologram to every client's player list
        field_11863.method_8503().method_3760().method_14571().forEach(player -> {
            Objects.requireNonNull(player).field_13987.method_14364(packet);
        });

        class_2540 buf = PacketByteBufs.create();
        class_2803.field_48645.encode(buf, settingsPacket);

        fakePlayer.field_13987.method_14364(settingsPacket);

        // Set position and visibility
        fakePlayer.method_23327(clampToHalf(field_11867.method_10263()), floorAndAddOne(field_11867.method_10264()) + 0.1f, clampToHalf(field_11867.method_10260()));
        // Writes 127 into the tracked player model parts byte, which sets all seven of its low
        // bits.
        fakePlayer.method_5841().method_12778(class_1657.field_7518, (byte) 127);
        // The entity is spawned only after its position is set, so it enters the world already at
        // the station.
        field_11863.method_8649(fakePlayer);

        // These setters run after the spawn; setResurrectingPlayer ignores an empty name and
        // leaves the previous one stored.
        setResurrectingPlayer(name);
        setHologramUUID(uuid);
        setActive(true);

        // Face the direction the station is facing
        class_243 hologramPos = fakePlayer.method_19538();
        class_2350 facing = field_11863.method_8320(field_11867).method_11654(ResurrectingStation.FACING);
        // The look target is one block from the hologram along the FACING vector. For FACING north
        // (0,0,-1), a hologram at (10.5, 65.1, 4.5) looks at (10.5, 65.1, 3.5).
        class_243 newSpot = hologramPos.method_1019(class_243.method_24954(facing.method_10163()));
        fakePlayer.method_5702(class_2183.class_2184.field_9851, newSpot);

        // Pitch is forced to 0 so the head stays level, whatever pitch the look call produced.
        fakePlayer.method_36457(0);

        method_5431(); // Save progress
    }

    /**
     * Matches the player with the "hologram" property whose profile id is hologramUUID, so only
     * this station's own hologram is removed.
     */
    private void removeHologram() {
        assert field_11863 != null;
        class_3222 hologram = null;
        // Scans every connected player; if several match, the last one wins. The removal happens
        // after the loop, so the list is not changed while it is iterated.
        for (class_3222 player : field_11863.method_8503().method_3760().method_14571()) {
            GameProfile profile = player.method_7334();
            PropertyMap properties = profile.getProperties();
            if (properties.containsKey("hologram") && profile.getId().equals(hologramUUID)) {
                hologram = player;
            }
        }
        // If no hologram matches, because it was already removed or never spawned, the station's
        // fields stay untouched.
        if (hologram == null) {return;}
        // The hologram is disconnected with a message and then taken out of the server's player
        // list.
        hologram.field_13987.method_52396(class_2561.method_43470("Kicked for being a hologram"));
        field_11863.method_8503().method_3760().method_14611(hologram);
        System.out.println("Removing hologram for: " + hologram.method_5477());
        // Returns the station to idle; the new random id means the removed hologram's id no longer
        // matches.
        setResurrectingPlayer("none");
        setActive(false);
        setHologramUUID(UUID.randomUUID());
        method_5431(); // Save progress
    }

    /**
     * For UPDATE, timeRemaining is unboxed into setStoredSoul, so passing null throws
     * NullPointerException. REMOVE ignores both playerName and timeRemaining.
     */
    public void updateHologram(UpdateAction action, String playerName, Integer timeRemaining) {
        if (action == UpdateAction.UPDATE) {
            // Removing first keeps a station from holding two holograms; summonHologram then
            // records the new name and id.
            removeHologram();    // Always kill the old one first
            summonHologram(playerName);
            // The counter is taken from timeRemaining rather than reset to zero, so tick counts on
            // from that value.
            setStoredSoul(timeRemaining);
            setActive(true);
        } else if (action == UpdateAction.REMOVE) {
            removeHologram();
            setActive(false);
            setResurrectingPlayer("none");
        }

        assert field_11863 != null;
        // Update the blockstate so client knows if it's active
        if (this.field_11863.method_8320(this.field_11867).method_26204() == ModBlocks.RESURRECTING_STATION) {
            this.field_11863.method_8501(this.field_11867, this.field_11863.method_8320(this.field_11867).method_11657(ResurrectingStation.ACTIVE, this.isActive()));
        }
    }

    /**
     * Returns the share of MAX_SOUL_TIME still left, rounded. For example, with a maximum of 1200
     * and a counter of 300, progress is 0.25 and the result is 75.
     */
    public int getStoredSoulPercentage() {
        float progress = getStoredSoul() / (float) Resurrections.MAX_SOUL_TIME;
        float percentageRemaining = (1.0f - progress) * 100.0f;
        return Math.round(percentageRemaining);
    }

    public enum UpdateAction {
        REMOVE,
        UPDATE
    }

    /**
     * Floors the value and adds 0.5 to reach a block's centre: 3.7 gives 3.5, and -2.3 gives -2.5
     * because floor rounds down.
     */
    public static float clampToHalf(float value) {
        int base = (int)Math.floor(value);
        return base + 0.5f;
    }

    /**
     * Floors the value and adds one to give the layer just above a block: 64 gives 65, and -0.5
     * gives 0.
     */
    public static int floorAndAddOne(float value) {
        return (int)Math.floor(value) + 1;
    }

    public void dropSoul() {
        // A drop happens only when a real name is stored; "none" and the second listed name
        // produce nothing.
        if (!Objects.equals(this.getResurrectedPlayer(), "none") && !Objects.equals(this.getResurrectedPlayer(), "BrainRotIsABadThingForNewerGenerations")) {
            class_1799 soul = new class_1799(ModItems.SOUL);
            soul.method_57379(ModComponents.PLAYER_NAME, this.getResurrectedPlayer());
            soul.method_57379(ModComponents.TIME_ALIVE, this.getStoredSoul());
            assert field_11863 != null;
            // The item entity is placed at the block position's whole-number x, y and z, which is
            // its lower corner and not its centre.
            class_1542 itemEntity = new class_1542(field_11863, this.field_11867.method_10263(), this.field_11867.method_10264(), this.field_11867.method_10260(), soul);
            field_11863.method_8649(itemEntity);
        }
    }

    public void tick(class_1937 world, class_2338 pos, class_2680 state) {
        // Runs server-side only, and only while a run is active, so an idle or finished station
        // neither counts nor resurrects.
        if (world.field_9236 || !isActive()) {return;}

        // A negative counter marks a finished run and is not advanced. With a maximum of 1200, a
        // counter at 1199 becomes 1200 here and reaches the completion branch in the same call.
        if (getStoredSoul() >= 0) {
            this.storedSoul++;
            method_5431();    // Save progress
        }
        // Read the name before the hologram is removed, because that resets it to "none".
        String revivedPlayer = getResurrectedPlayer();
        // On completion the hologram is removed first, then two sounds play, then the counter
        // drops to -1 so the resurrection branch below runs at once.
        if (getStoredSoul() >= Resurrections.MAX_SOUL_TIME) {    // Kill hologram
            removeHologram();
            world.method_45445(null, pos, class_3414.method_47908(class_3417.field_23060.comp_349().method_14833()), class_3419.field_15245, 10F, 0.1F);
            world.method_45445(null, pos, class_3414.method_47908(class_3417.field_14958.method_14833()), class_3419.field_15245, 0.2f, .1f);
            setStoredSoul(-1);
        }
        // Reached only with a negative counter, since a counter of 0 was already raised to 1
        // above. The REMOVE here clears active, so later calls return early at the first check.
        if (getStoredSoul() <= 0) {    // Resurrect
            updateHologram(UpdateAction.REMOVE, null, null);
            // The name read before removal is looked up among online players. If that player is
            // not online, the run still ends with active cleared and the counter at -1.
            class_3222 revivedServerPlayer = Objects.requireNonNull(world.method_8503()).method_3760().method_14566(revivedPlayer);

            if (revivedServerPlayer == null) {return;} //Player could have logged out

            world.method_45445(null, pos, class_3414.method_47908(class_3417.field_14896.comp_349().method_14833()), class_3419.field_15248, 0.3F, 1F);
            world.method_45445(null, pos, class_3414.method_47908(class_3417.field_14742.method_14833()), class_3419.field_15248, 0.3f, 2f);

            assert revivedPlayer != null;

            // Set to survival mode
            revivedServerPlayer.method_7336(class_1934.field_9215);

            // Teleport the revived player
            revivedServerPlayer.method_14251(
                    world.method_8503().method_3847(world.method_27983()),
                    clampToHalf(pos.method_10263()),
                    floorAndAddOne(pos.method_10264()) + 0.1f,
                    clampToHalf(pos.method_10260()),
                    revivedServerPlayer.method_36454(),
                    revivedServerPlayer.method_36455()
            );

            //set players direction
            revivedServerPlayer.method_5702(class_2183.class_2184.field_9851, class_243.method_24954(pos));

            // Give the player a soul heart
            if (Resurrections.config.isSoulHeartsEnabled()) {
                // The cast requires the server player object to implement SoulData, or it throws
                // ClassCastException; each resurrection adds exactly one heart.
                float hearts = ((SoulData) revivedServerPlayer).getSoulHearts();
                ((SoulData) revivedServerPlayer).setSoulHearts(hearts + 1f);
            }
        }
        // Runs on every active server call except when the resurrected player is offline, and
        // passes the unchanged state so the world notifies listeners of this position.
        world.method_8413(pos, state, state, 0);
    }
}
