/*
 * Before each test a diamond hoe with Reaper at level 1 goes into inventory slot 0 of the started
 * player. The tests compare the generated enchantment JSON with the committed copy, bound the
 * damage and wear of each hit, and check which souls a kill leaves.
 */
package me.melvotor.resurrections;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import host.Launcher;
import me.melvotor.resurrections.component.ModComponents;
import me.melvotor.resurrections.enchantment.ModEnchantments;
import me.melvotor.resurrections.item.ModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7924;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReaperTest {
    class_3222 player;
    class_3218 world;
    /**
     * JUnit makes a new instance per test, so every test starts with an unworn hoe, which the
     * zero-damage check relies on.
     */
    class_1799 hoe = new class_1799(class_1802.DIAMOND_HOE);

    @BeforeEach
    void start() throws Exception {
        player = Game.start();
        world = (class_3218) player.method_37908();
        hoe.enchantments.put(world.method_30349().method_30530(class_7924.field_41265).method_40290(ModEnchantments.REAPER), 1);
        player.method_31548().main.set(0, hoe);
    }

    @Test
    void theDataGeneratorWritesTheCommittedEnchantment(@TempDir Path output) throws Exception {
        Launcher.datagen(output);
        String file = "data/resurrections/enchantment/reaper.json";
        // project.basedir must be set, and the fresh output must equal the committed file's text
        // exactly.
        assertEquals(Files.readString(Path.of(System.getProperty("project.basedir"), "src/main/generated", file)), Files.readString(output.resolve(file)));
    }

    @Test
    void aReaperHoeReapsAndWears() {
        for (int i = 0; i < 10; i++) {
            class_1309 mob = new class_1309(world, 1000);
            int damage = hoe.getDamage();
            player.attack(mob);
            // From 1000 health a hit must leave 899 to 949, which is one point plus 50 to 100
            // more.
            assertTrue(mob.method_6032() <= 1000 - 1 - 50 && mob.method_6032() >= 1000 - 1 - 100, "health " + mob.method_6032());
            // Wear per hit must lie from 1561/50 to 1561/20, which integer division makes 31 and
            // 78.
            assertTrue(hoe.getDamage() - damage >= 1561 / 50 && hoe.getDamage() - damage <= 1561 / 20, "wear " + (hoe.getDamage() - damage));
        }
    }

    @Test
    void aReaperHoeLeavesANonLivingTargetAlone() {
        player.attack(new class_1297(world));
        assertEquals(0, hoe.getDamage());
    }

    private List<class_1799> souls() {
        return world.entities.stream().filter(class_1542.class::isInstance).map(entity -> ((class_1542) entity).method_6983())
                .filter(stack -> stack.method_7909() == ModItems.SOUL).toList();
    }

    @Test
    void killingAStrongMobReapsItsSoulButAPlayersOnlyDropsTheDeathSoul() {
        class_1309 mob = new class_1309(world, 1000);
        mob.setHealth(1);
        player.attack(mob);
        // At 1 of 1000 health the target dies and leaves one reaped soul with SOUL_VALUE 20960.
        assertEquals(List.of(20960), souls().stream().map(soul -> soul.method_57824(ModComponents.SOUL_VALUE)).toList());

        // Clearing the item entities first means the next check sees only what Alex's death
        // leaves.
        world.entities.removeIf(class_1542.class::isInstance);
        class_1297 alex = world.method_8503().method_3760().connect(new GameProfile(UUID.randomUUID(), "Alex"), packet -> {});
        ((class_1309) alex).setMaxHealth(1000);
        ((class_1309) alex).setHealth(1);
        player.attack(alex);
        // Alex gets the same health, yet the only soul carries Alex's PLAYER_NAME, so killing a
        // player adds no reaped soul.
        assertEquals(List.of("Alex"), souls().stream().map(soul -> soul.method_57824(ModComponents.PLAYER_NAME)).toList());
    }
}
