/*
 * Covers the float each player holds through SoulData: the soul_hearts command, the three tomes
 * that lower it, how it carries across a dimension change, a rejoin and a respawn, and the HUD
 * sprites. Client-side checks use class_310.method_1551().field_1724, which receives the server
 * value.
 */
package me.melvotor.resurrections;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import me.melvotor.resurrections.item.ModItems;
import me.melvotor.resurrections.util.SoulData;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SoulHeartsTest {
    class_3222 player;

    @BeforeEach
    void start() throws Exception {
        player = Game.start();
    }

    static float hearts(Object player) {
        return ((SoulData) player).getSoulHearts();
    }

    @Test
    void commandSetsAndGetsSoulHearts() {
        assertEquals(List.of("Steve's soul hearts have been set to: 3.0"), Game.run(player, "/soul_hearts set 3"));
        assertEquals(List.of("Steve has 3.0 soul hearts."), Game.run(player, "/soul_hearts get"));
    }

    @Test
    void commandIgnoresWrongInputAndClampsAtZero() {
        Game.run(player, "/soul_hearts set 2");
        // A missing argument gives no feedback and abc gets the parser's error, and neither
        // changes the 2.0 set before.
        assertEquals(List.of(), Game.run(player, "/soul_hearts set"));
        assertEquals(List.of("Invalid integer 'abc'"), Game.run(player, "/soul_hearts set abc"));
        assertEquals(2.0F, hearts(player));
        // Negative input is clamped, so -4 stores 0 rather than failing.
        Game.run(player, "/soul_hearts set -4");
        assertEquals(0.0F, hearts(player));
    }

    /** Uses the tome 200 times from 5 soul hearts and returns the outcomes seen. */
    private Set<Float> tomeOutcomes(class_1792 tome) {
        Set<Float> outcomes = new java.util.HashSet<>();
        // Uses from the same start give different results, so 200 tries collect every outcome, and
        // hearts go back to 5 before each try.
        for (int i = 0; i < 200; i++) {
            ((SoulData) player).setSoulHearts(5);
            class_1799 stack = new class_1799(tome);
            player.method_31548().main.set(0, stack);
            player.useItem();
            // Each use must consume the single tome.
            assertTrue(stack.isEmpty());
            outcomes.add(hearts(player));
        }
        return outcomes;
    }

    @Test
    void tomesLowerSoulHeartsByTheirAmounts() {
        // From 5 the lesser tome removes 0 or 0.5, the greater 0.5 or 1, and the pure 1, 1.5 or 2.
        assertEquals(Set.of(5.0F, 4.5F), tomeOutcomes(ModItems.LESSER_SOUL_TOME));
        assertEquals(Set.of(4.5F, 4.0F), tomeOutcomes(ModItems.GREATER_SOUL_TOME));
        assertEquals(Set.of(4.0F, 3.5F, 3.0F), tomeOutcomes(ModItems.PURE_SOUL_TOME));
    }

    @Test
    void tomesStopAtZeroAndDoNothingOnTheClient() {
        ((SoulData) player).setSoulHearts(0.5F);
        player.method_31548().main.set(0, new class_1799(ModItems.PURE_SOUL_TOME));
        player.useItem();
        // 0.5 less any pure tome amount clamps to 0.
        assertEquals(0.0F, hearts(player));

        class_1799 tome = new class_1799(ModItems.PURE_SOUL_TOME);
        class_310.method_1551().field_1724.method_31548().main.set(0, tome);
        ((SoulData) class_310.method_1551().field_1724).setSoulHearts(2);
        class_310.method_1551().field_1724.useItem();
        // The client player's tome stays unconsumed and its value stays at 2.
        assertEquals(1, tome.getCount());
        assertEquals(2.0F, hearts(class_310.method_1551().field_1724));
    }

    @Test
    void soulHeartsAreSavedCarriedOnRespawnAndSyncedToTheClient() throws Exception {
        ((SoulData) player).setSoulHearts(2.5F);
        assertEquals(2.5F, hearts(class_310.method_1551().field_1724));
        ((SoulData) class_310.method_1551().field_1724).setSoulHearts(0);
        player.method_14251(player.method_37908().method_8503().method_3847(class_1937.NETHER), 0, 64, 0, 0, 0);
        assertEquals(2.5F, hearts(class_310.method_1551().field_1724));

        var players = player.method_37908().method_8503().method_3760();
        // Removing the player and reconnecting the same profile must reload the saved value, and
        // the player that respawn returns must keep it.
        players.method_14611(player);
        class_3222 rejoined = players.connect(player.method_7334(), packet -> {});
        assertEquals(2.5F, hearts(rejoined));
        assertEquals(2.5F, hearts(players.respawn(rejoined)));
    }

    /** The sprites drawn at the x of the heart with this index (0 is the first heart of the bar). */
    private static List<String> heart(class_332 drawn, int index) {
        // Hearts are 8 pixels apart starting at x 10, so index 6 is at x 58 and index 9 at x 82.
        return drawn.drawn.stream().filter(sprite -> sprite.x() == 10 + index * 8).map(sprite -> sprite.sprite().method_12832()).toList();
    }

    @Test
    void hudDrawsSoulHeartsOverTheLastHearts() {
        ((SoulData) player).setSoulHearts(3);
        class_332 drawn = class_310.method_1551().render();
        // With 3 soul hearts, hearts 7 to 9 get soul sprites over their container and fill, while
        // heart 6 keeps just its container and fill.
        assertEquals(List.of("hud/heart/container", "hud/heart/full"), heart(drawn, 6));
        assertEquals(List.of("hud/heart/container", "hud/heart/soul_heart_empty", "hud/heart/full", "hud/heart/soul_heart"), heart(drawn, 7));
        assertEquals(heart(drawn, 7), heart(drawn, 9));

        class_310.method_1551().world.hardcore = true;
        // In hardcore the fourth sprite switches to the hardcore soul heart.
        assertEquals("hud/heart/soul_heart_hardcore", heart(class_310.method_1551().render(), 9).get(3));
    }

    @Test
    void hudDrawsAHalfSoulHeart() {
        ((SoulData) player).setSoulHearts(2.5F);
        class_332 drawn = class_310.method_1551().render();
        // With 2.5 the half falls on heart 7, the leftmost soul heart, drawn with reverse sprites;
        // heart 8 is whole and heart 6 still has two sprites.
        assertEquals(List.of("hud/heart/container", "hud/heart/soul_heart_empty_reverse", "hud/heart/full", "hud/heart/soul_heart_half_reverse"), heart(drawn, 7));
        assertEquals("hud/heart/soul_heart", heart(drawn, 8).get(3));
        assertEquals(2, heart(drawn, 6).size());
    }
}
