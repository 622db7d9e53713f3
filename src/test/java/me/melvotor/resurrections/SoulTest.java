/*
 * Checks the soul item: which deaths drop one, how it ages by one per server tick in an inventory
 * or on the ground and goes on reaching 9600, that it withstands damage on the ground, how
 * sneak-use turns it into essence, its tooltip, and the creative tab contents. soul() builds
 * stacks with TIME_ALIVE set, and droppedSouls reads the world's item entities.
 */
package me.melvotor.resurrections;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import me.melvotor.resurrections.block.ModBlocks;
import me.melvotor.resurrections.component.ModComponents;
import me.melvotor.resurrections.item.ModItems;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3218;
import net.minecraft.class_5250;
import net.minecraft.class_7706;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SoulTest {
    class_3222 player;
    class_3218 world;

    @BeforeEach
    void start() throws Exception {
        player = Game.start();
        world = (class_3218) player.method_37908();
    }

    /**
     * Only item entities whose stack is a soul count, so other drops are ignored.
     */
    private List<class_1799> droppedSouls() {
        return world.entities.stream().filter(entity -> entity instanceof class_1542 item && item.method_6983().method_7909() == ModItems.SOUL)
                .map(entity -> ((class_1542) entity).method_6983()).toList();
    }

    private static class_1799 soul(int timeAlive) {
        class_1799 soul = new class_1799(ModItems.SOUL);
        soul.method_57379(ModComponents.TIME_ALIVE, timeAlive);
        return soul;
    }

    @Test
    void aDyingPlayerDropsItsSoulAndOtherEntitiesNone() {
        class_1309 mob = new class_1309(world, 10);
        world.method_8649(mob);
        // Giving the 10-health mob 10 damage must leave no soul.
        mob.method_5643(null, 10);
        assertEquals(List.of(), droppedSouls());

        player.setMaxHealth(19.6F);
        player.setHealth(19.6F);
        // With max health 19.6, 20 damage kills the player, and the dropped soul's SOUL_VALUE
        // reads 20.
        player.method_5643(null, 20);
        class_1799 soul = droppedSouls().getFirst();
        assertEquals("Steve", soul.method_57824(ModComponents.PLAYER_NAME));
        assertEquals(20, (int) soul.method_57824(ModComponents.SOUL_VALUE));
    }

    @Test
    void aCarriedSoulAgesAndGoesAt9600() {
        class_1799 soul = soul(0);
        // Slot 3 keeps the soul out of slot 0, where other tests put the item being used.
        player.method_31548().main.set(3, soul);
        world.method_8503().tick();
        assertEquals(1, (int) soul.method_57824(ModComponents.TIME_ALIVE));

        // From 9598, one tick gives 9599 and leaves the same stack; the next tick reaches 9600 and
        // empties the slot.
        soul.method_57379(ModComponents.TIME_ALIVE, 9598);
        world.method_8503().tick();
        assertSame(soul, player.method_31548().main.get(3));
        world.method_8503().tick();
        assertTrue(player.method_31548().main.get(3).isEmpty());
    }

    @Test
    void aSoulOnTheGroundAgesGoesAt9600AndSurvivesDamage() {
        class_1542 soul = new class_1542(world, 0, 64, 0, soul(9598));
        class_1542 apple = new class_1542(world, 0, 64, 0, new class_1799(class_1802.field_8463));
        world.method_8649(soul);
        world.method_8649(apple);
        // The same 10 damage removes the ordinary item entity but not the soul.
        soul.method_5643(null, 10);
        apple.method_5643(null, 10);
        assertFalse(soul.isRemoved());
        assertTrue(apple.isRemoved());

        world.method_8503().tick();
        assertEquals(9599, (int) soul.method_6983().method_57824(ModComponents.TIME_ALIVE));
        assertFalse(soul.isRemoved());
        world.method_8503().tick();
        assertTrue(soul.isRemoved());
    }

    @Test
    void sneakUsingASoulTurnsItIntoEssence() {
        class_1799 soul = soul(0);
        soul.method_57379(ModComponents.SOUL_VALUE, 3);
        player.method_31548().main.set(0, soul);
        player.useItem();
        // Using the soul without sneaking leaves it in place.
        assertEquals(1, soul.getCount());

        player.setSneaking(true);
        player.useItem();
        assertTrue(soul.isEmpty());
        class_1799 essence = player.method_31548().method_7391();
        assertEquals(ModItems.SOUL_ESSENCE, essence.method_7909());
        // The essence count equals the soul's SOUL_VALUE of 3, and the use also starts a cooldown
        // and plays two sounds.
        assertEquals(3, essence.getCount());
        assertFalse(player.method_7357().cooldowns.isEmpty());
        assertEquals(2, world.playedSounds.size());
    }

    @Test
    void tooltipNamesTheSoulsPlayer() {
        List<class_2561> tooltip = new ArrayList<>();
        class_1799 soul = soul(0);
        ModItems.SOUL.method_7851(soul, class_1792.class_9635.DEFAULT, tooltip, class_1836.BASIC);
        soul.method_57379(ModComponents.PLAYER_NAME, "Alex");
        // The first call, made without PLAYER_NAME, must add exactly one line, so index 1 is the
        // first line of the second call.
        ModItems.SOUL.method_7851(soul, class_1792.class_9635.DEFAULT, tooltip, class_1836.BASIC);

        // The first line's first sibling must carry formatting field_1051.
        assertEquals(class_124.field_1051, ((class_5250) ((class_5250) tooltip.get(0)).siblings.getFirst()).formatting);
        assertEquals("Soul of: Alex", tooltip.get(1).getString());
    }

    @Test
    void creativeTabsListTheModsItems() {
        // Each tab key must list exactly these items, in this order.
        assertEquals(List.of(ModBlocks.RESURRECTING_STATION.asItem()), items(class_7706.field_40197));
        assertEquals(List.of(ModItems.SOUL), items(class_7706.field_41061));
        assertEquals(List.of(ModItems.SOUL_ESSENCE), items(class_7706.field_41062));
        assertEquals(List.of(ModItems.LESSER_SOUL_TOME, ModItems.GREATER_SOUL_TOME, ModItems.PURE_SOUL_TOME), items(class_7706.field_41060));
    }

    private static List<class_1792> items(net.minecraft.class_5321<class_1761> tab) {
        // buildEntries gives the stacks of one tab, mapped to their items so they can be compared.
        return class_1761.buildEntries(tab).stream().map(class_1799::method_7909).toList();
    }
}
