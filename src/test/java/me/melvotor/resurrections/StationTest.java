/*
 * Tests the resurrecting station block. Using a named soul on it summons a hologram of that player
 * and starts a count that climbs by one per tick from the soul's TIME_ALIVE. Soul items used or
 * dispensed into an active station lower the count, and reaching 9600 revives that player on the
 * station, or simply ends if the player is offline. Each test places a station at POS facing the
 * player and uses items from slot 0 through use().
 */
package me.melvotor.resurrections;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;

import me.melvotor.resurrections.block.ModBlocks;
import me.melvotor.resurrections.block.blocks.custom.ResurrectingStation;
import me.melvotor.resurrections.block.entity.custom.ResurrectingStationBlockEntity;
import me.melvotor.resurrections.component.ModComponents;
import me.melvotor.resurrections.entity.PlayerHologram;
import me.melvotor.resurrections.item.ModItems;
import me.melvotor.resurrections.util.SoulData;

import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_327;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StationTest {
    static final class_2338 POS = new class_2338(5, 64, 5);
    class_3222 player;
    class_3218 world;

    @BeforeEach
    void start() throws Exception {
        player = Game.start();
        world = (class_3218) player.method_37908();
        player.setYaw(0); // facing south
        class_1799 stack = new class_1799(ModBlocks.RESURRECTING_STATION);
        ((class_1747) stack.method_7909()).place(new class_1750(player, POS), stack);
    }

    ResurrectingStationBlockEntity station() {
        return (ResurrectingStationBlockEntity) world.method_8321(POS);
    }

    class_1269 use(class_1799 stack) {
        player.method_31548().main.set(0, stack);
        return world.useBlock(player, POS);
    }

    static class_1799 soul(String name, int timeAlive) {
        class_1799 soul = new class_1799(ModItems.SOUL);
        soul.method_57379(ModComponents.PLAYER_NAME, name);
        soul.method_57379(ModComponents.TIME_ALIVE, timeAlive);
        return soul;
    }

    class_1657 hologram(String name) {
        // Holograms are looked up by name in the server's method_3760 list, so null means neither
        // a hologram nor a player of that name.
        return world.method_8503().method_3760().method_14566(name);
    }

    @Test
    void placedStationFacesThePlayerAndStartsInactive() {
        // A player facing south places a station that faces north, back toward the player.
        assertEquals(class_2350.NORTH, world.method_8320(POS).method_11654(ResurrectingStation.FACING));
        assertFalse(world.method_8320(POS).method_11654(ResurrectingStation.ACTIVE));
        assertNotNull(station());
    }

    @Test
    void aSoulSummonsItsPlayersHologramAndASecondSwapsIt() throws Exception {
        SkinTest.png(Game.skins.resolve("Alex.png"));
        class_1799 alex = soul("Alex", 100);
        assertEquals(class_1269.field_5812, use(alex));
        assertTrue(alex.isEmpty());
        class_1657 hologram = hologram("Alex");
        assertInstanceOf(PlayerHologram.class, hologram);
        // The hologram stands at the block center, at a y that rounds to 65.1 above the station's
        // 64, with yaw -180.
        assertEquals(List.of(5.5, 65.1, 5.5, -180.0), List.of(hologram.method_23317(), Math.round(hologram.method_23318() * 10) / 10.0, hologram.method_23321(), (double) hologram.method_36454()));
        assertEquals((byte) 127, hologram.method_5841().get(class_1657.field_7518));
        assertEquals("Alex", class_310.method_1551().playerList.getLast().getName());
        // Summoning also makes the client fetch that player's skin, so the test waits for the
        // cached file.
        assertTrue(Game.await(() -> Files.exists(SkinTest.SKINS.resolve("alex.png"))));
        assertTrue(world.method_8320(POS).method_11654(ResurrectingStation.ACTIVE));
        // The count starts at the soul's TIME_ALIVE of 100.
        assertEquals(100, station().getStoredSoul());

        use(soul("Bob", 50));
        // The replaced soul comes back to the player with its name and time unchanged, and Bob's
        // hologram replaces Alex's.
        class_1799 handedBack = player.method_31548().method_7391();
        assertEquals("Alex", handedBack.method_57824(ModComponents.PLAYER_NAME));
        assertEquals(100, (int) handedBack.method_57824(ModComponents.TIME_ALIVE));
        assertNull(hologram("Alex"));
        assertInstanceOf(PlayerHologram.class, hologram("Bob"));
        assertEquals(50, station().getStoredSoul());

        assertEquals(class_1269.field_5811, use(new class_1799(class_1802.DIAMOND_HOE)));
    }

    @Test
    void applesAndTotemsShortenAnActiveStationOnly() {
        class_1799 apple = new class_1799(class_1802.field_8463);
        // On an inactive station the item is refused and not consumed.
        assertEquals(class_1269.field_5811, use(apple));
        assertEquals(1, apple.getCount());

        use(soul("Alex", 5000));
        use(apple);
        // The three items lower the count by 640, 1920 and 4800 in turn, and the last takes it
        // below zero.
        assertEquals(4360, station().getStoredSoul());
        use(new class_1799(class_1802.field_8367));
        assertEquals(2440, station().getStoredSoul());
        use(new class_1799(class_1802.field_8288));
        assertEquals(-2360, station().getStoredSoul());
        assertTrue(apple.isEmpty());
    }

    /** Inserts the player's soul with the given time and ticks the server once. */
    void resurrectSteveFrom(int timeAlive) {
        // Spectator is set first so the later check can see the mode change on revival.
        player.method_7336(class_1934.SPECTATOR);
        use(soul("Steve", timeAlive));
        world.method_8503().tick();
    }

    @Test
    void theCountdownResurrectsThePlayerOnTheStation() {
        resurrectSteveFrom(9598);
        // One tick moves 9598 to 9599 and nothing happens yet; the next tick reaches 9600.
        assertEquals(9599, station().getStoredSoul());
        assertEquals(class_1934.SPECTATOR, player.getGameMode());

        world.method_8503().tick();
        // After revival only the player is listed, so the hologram is gone, and the player stands
        // where the hologram stood with 1 soul heart on an inactive station.
        assertEquals(List.of(player), world.method_8503().method_3760().method_14571());
        assertEquals(class_1934.field_9215, player.getGameMode());
        assertEquals(List.of(5.5, 65.1, 5.5), List.of(player.method_23317(), Math.round(player.method_23318() * 10) / 10.0, player.method_23321()));
        assertEquals(1.0F, ((SoulData) player).getSoulHearts());
        assertFalse(station().isActive());
    }

    @Test
    void applesTakingTheSoulBelowZeroResurrectAndTheConfigCanWithholdTheSoulHeart() {
        // The config is static and shared by every test, so the finally block turns the flag back
        // on.
        Resurrections.config.setSoulHeartsEnabled(false);
        try {
            player.method_7336(class_1934.SPECTATOR);
            use(soul("Steve", 100));
            // This item takes 100 below zero, and the next tick revives the player without a soul
            // heart.
            use(new class_1799(class_1802.field_8288));
            world.method_8503().tick();
        } finally {
            Resurrections.config.setSoulHeartsEnabled(true);
        }
        assertEquals(class_1934.field_9215, player.getGameMode());
        assertEquals(0.0F, ((SoulData) player).getSoulHearts());
    }

    @Test
    void anIdleStationNeverCountsAndEachStationRemovesOnlyItsOwnHologram() {
        // 9600 ticks with no soul leave the count at 0, so an idle station never finishes.
        for (int i = 0; i < 9600; i++) world.method_8503().tick();
        assertEquals(0, station().getStoredSoul());
        assertFalse(station().isActive());

        class_2338 other = POS.method_10093(class_2350.EAST);
        world.method_8501(other, ModBlocks.RESURRECTING_STATION.method_9564());
        player.method_31548().main.set(0, soul("Bob", 9599));
        world.useBlock(player, other);
        use(soul("Alex", 100));
        use(soul("Carl", 100));
        world.method_8503().tick();
        // The first tick brings Bob's station to 9600; Bob is offline, so only Bob's hologram
        // goes, Carl's stays, and Alex's already left in the swap.
        world.method_8503().tick();
        assertNull(hologram("Alex"));
        assertNull(hologram("Bob"));
        assertInstanceOf(PlayerHologram.class, hologram("Carl"));
    }

    @Test
    void anOfflinePlayerIsSkipped() {
        use(soul("Alex", 9599));
        // Alex is not connected, so reaching 9600 removes the hologram and deactivates the station
        // without adding anyone.
        world.method_8503().tick();
        assertNull(hologram("Alex"));
        assertFalse(station().isActive());
        assertEquals(List.of(player), world.method_8503().method_3760().method_14571());
    }

    @Test
    void breakingTheStationDropsItsSoul() {
        use(soul("Alex", 100));
        // Changing only the ACTIVE property keeps the block and drops nothing.
        world.method_8501(POS, world.method_8320(POS).method_11657(ResurrectingStation.ACTIVE, false));
        assertTrue(world.entities.stream().noneMatch(class_1542.class::isInstance));

        // Replacing the block with stone drops the stored soul with its name and TIME_ALIVE and
        // removes the hologram.
        world.method_8501(POS, class_2246.STONE.method_9564());
        class_1799 dropped = world.entities.stream().filter(class_1542.class::isInstance).map(entity -> ((class_1542) entity).method_6983()).findFirst().orElseThrow();
        assertEquals("Alex", dropped.method_57824(ModComponents.PLAYER_NAME));
        assertEquals(100, (int) dropped.method_57824(ModComponents.TIME_ALIVE));
        assertNull(hologram("Alex"));
    }

    @Test
    void comparatorAndClientShowTheRemainingPercentage() {
        class_327 text = class_310.method_1551().field_1772;
        class_310.method_1551().render();
        assertEquals(0, world.getComparatorOutput(POS));
        assertEquals(List.of(), text.drawn);

        use(soul("Alex", 2400));
        // A count of 2400 out of 9600 leaves 75 percent, which the comparator reports as 12 and
        // the client draws as 75%.
        assertEquals(75, station().getStoredSoulPercentage());
        assertEquals(12, world.getComparatorOutput(POS));
        class_310.method_1551().render();
        assertEquals(List.of(new class_327.Drawn("75%", -9.0F, 0.0F)), text.drawn);

        ResurrectingStationBlockEntity copy = new ResurrectingStationBlockEntity(POS, world.method_8320(POS));
        // Writing the data with method_38244 and reading it into a fresh block entity must keep
        // the player, hologram UUID, count and active flag.
        copy.read(station().method_38244(null), null);
        assertEquals(List.of("Alex", station().getHologramUUID(), 2400, true), List.of(copy.getResurrectedPlayer(), copy.getHologramUUID(), copy.getStoredSoul(), copy.isActive()));
    }

    @Test
    void dispensersFeedSoulItemsToAnActiveStationOnly() {
        class_2338 dispenser = POS.method_10093(class_2350.EAST);
        world.method_8501(dispenser, class_2246.DISPENSER.method_9564().method_11657(class_2315.field_10918, class_2350.WEST));
        class_1799 apples = new class_1799(class_1802.field_8463, 3);
        class_2315.dispense(world, dispenser, apples);
        // Before any soul the station refuses the item, and the dispenser throws one out as an
        // item entity.
        assertEquals(1, world.entities.stream().filter(class_1542.class::isInstance).count());

        use(soul("Alex", 5000));
        class_2315.dispense(world, dispenser, apples);
        // Once the station is active, one dispensed item lowers 5000 by 9600/25 = 384 to 4616, and
        // the stack goes from 2 to 1 with no new item entity.
        assertEquals(5000 - 9600 / 25, station().getStoredSoul());
        assertEquals(1, apples.getCount());
        assertEquals(1, world.entities.stream().filter(class_1542.class::isInstance).count());
    }
}
