/*
 * A block with a facing and an ACTIVE flag that hosts a ResurrectingStationBlockEntity. With
 * world.field_9236 false, using it while holding a soul consumes one soul and passes its name and
 * time to the entity's hologram. If the station was active, the stored soul comes back as a new
 * item. Three other items cut stored time by fixed amounts. With field_9236 true, use copies the
 * entity's active state into ACTIVE. Replacing it with another block drops the soul and removes
 * the hologram. Only when method_8608 is false does it get a ticker.
 */
package me.melvotor.resurrections.block.blocks.custom;

import com.mojang.serialization.MapCodec;

import me.melvotor.resurrections.block.entity.ModBlockEntities;
import me.melvotor.resurrections.block.entity.custom.ResurrectingStationBlockEntity;
import me.melvotor.resurrections.component.ModComponents;
import me.melvotor.resurrections.item.ModItems;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class ResurrectingStation extends class_2237 {
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * method_9498 returns this flag, and method_9572 yields output only while it is true.
     */
    public static final class_2746 ACTIVE = class_2746.method_11825("active");

    public ResurrectingStation(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
        builder.method_11667(ACTIVE);
        super.method_9515(builder);
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 ctx) {
        // Faces opposite ctx.method_8042() and always starts with ACTIVE false. ACTIVE changes
        // only when a use call copies it from the block entity.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(ACTIVE, false);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return method_54094(ResurrectingStation::new);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ResurrectingStationBlockEntity(pos, state);
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return state.method_11654(ACTIVE);
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        if (world.method_8321(pos) instanceof ResurrectingStationBlockEntity resurrectingStationBlockEntity) {
            // Integer division: a stored percentage of 100 gives 16, and 5 gives 0. An inactive
            // state gives 0 whatever is stored.
            return state.method_11654(ACTIVE) ? resurrectingStationBlockEntity.getStoredSoulPercentage() / 6 : 0;
        }

        return 0;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (world.method_8321(pos) instanceof ResurrectingStationBlockEntity resurrectingStationBlockEntity) {
            if (!world.field_9236) {
                // The held stack is taken from the player's inventory, not from the interaction's
                // hand.
                class_1799 heldItem = player.method_31548().method_7391();

                if (heldItem.method_7909() == ModItems.SOUL) {
                    // The name and time are read before the count shrinks. Either may be null if
                    // the stack lacks that component, and both are passed on as read.
                    String playerName = heldItem.method_57824(ModComponents.PLAYER_NAME);

                    Integer timeRemaining = heldItem.method_57824(ModComponents.TIME_ALIVE);

                    heldItem.method_7934(1);

                    // If the station already holds a soul, that soul is handed back as a fresh
                    // item before the hologram is overwritten, so the new soul swaps places with
                    // the old one.
                    if (resurrectingStationBlockEntity.isActive()) {

                        class_1799 newSoulItem = new class_1799(ModItems.SOUL);
                        newSoulItem.method_57379(ModComponents.PLAYER_NAME, resurrectingStationBlockEntity.getResurrectedPlayer());
                        newSoulItem.method_57379(ModComponents.TIME_ALIVE, resurrectingStationBlockEntity.getStoredSoul());

                        world.method_45445(null, pos, class_3414.method_47908(class_3417.field_19197.method_14833()), class_3419.field_15245, 0.2F, 0.1F);
                        world.method_45445(null, pos, class_3414.method_47908(class_3417.field_48793.method_14833()), class_3419.field_15245, 0.2F, 0.1F);
                        player.method_31548().method_7394(newSoulItem);
                    }

                    // The hologram is updated with the inserted soul whether or not an old soul
                    // was returned.
                    resurrectingStationBlockEntity.updateHologram(ResurrectingStationBlockEntity.UpdateAction.UPDATE, playerName, timeRemaining);

                    return class_1269.field_5812;
                } else if (heldItem.method_7909() == class_1802.field_8463 || heldItem.method_7909() == class_1802.field_8367 || heldItem.method_7909() == class_1802.field_8288) {
                    // These items reduce the stored soul time of an active station
                    if (resurrectingStationBlockEntity.isActive()) {
                        // The three items subtract 640, 1920 and 4800 from the stored time.
                        // Against MAX_SOUL_TIME of 9600, that is 1/15, 1/5 and 1/2. For example,
                        // 9600 minus 1920 leaves 7680.
                        if (heldItem.method_7909() == class_1802.field_8463) {
                            resurrectingStationBlockEntity.setStoredSoul(resurrectingStationBlockEntity.getStoredSoul() - 640);
                        }

                        if (heldItem.method_7909() == class_1802.field_8367) {
                            resurrectingStationBlockEntity.setStoredSoul(resurrectingStationBlockEntity.getStoredSoul() - 1920);
                        }

                        if (heldItem.method_7909() == class_1802.field_8288) {
                            resurrectingStationBlockEntity.setStoredSoul(resurrectingStationBlockEntity.getStoredSoul() - 4800);
                        }

                        // One item is used up only on an active station. On an inactive one, these
                        // items fall through to field_5811 and are kept.
                        heldItem.method_7934(1);

                        return class_1269.field_5812;
                    }
                }

                // Reached for any other held item, and for the three time items on an inactive
                // station.
                return class_1269.field_5811;
            }

            // With field_9236 true, ACTIVE is copied from the block entity into the state via
            // method_8413, with flags 0.
            world.method_8413(pos, state, state.method_11657(ACTIVE, resurrectingStationBlockEntity.isActive()), 0);

            return class_1269.field_5811;
        }

        // Without this block entity at pos, the default behaviour applies.
        return super.method_55766(state, world, pos, player, hit);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        super.method_9615(state, world, pos, oldState, notify);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Comparing method_26204 of both states skips changes that keep the same block, such as
        // toggling ACTIVE, so the soul is not dropped then.
        if (state.method_26204() != newState.method_26204()) {
            if (world.method_8321(pos) instanceof ResurrectingStationBlockEntity resurrectingStationBlockEntity) {
                if (!world.field_9236) {
                    world.method_45445(null, pos, class_3414.method_47908(class_3417.field_23060.comp_349().method_14833()), class_3419.field_15245, 10F, 0.1F);
                    // Runs while world.method_8321(pos) still returns the entity, and before super
                    // handles the replacement.
                    resurrectingStationBlockEntity.dropSoul();
                    resurrectingStationBlockEntity.updateHologram(ResurrectingStationBlockEntity.UpdateAction.REMOVE, null, null);
                }
            }
        }

        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    public <T extends class_2586> @Nullable class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // No ticker when method_8608 is true. Otherwise, method_31618 gives a ticker only if type
        // matches the station's block entity type, and that ticker calls its tick.
        if (world.method_8608()) {
            return null;
        }

        return method_31618(type, ModBlockEntities.RESURRECTING_STATION_BLOCK_ENTITY_BLOCK_ENTITY_TYPE, (blockWorld, blockPos, blockState, blockEntity) -> blockEntity.tick(blockWorld, blockPos, blockState));
    }
}
