/*
 * One item class for three tomes. When world.field_9236 is false, the tome reads its own registry
 * path to decide how far to lower the user's soul hearts through SoulData, then consumes one tome.
 * The user is cast to SoulData, which ServerPlayerEntityMixin implements on class_3222.
 * setSoulHearts clamps at 0, so results never go below zero.
 */
package me.melvotor.resurrections.item.custom;

import java.util.Objects;
import java.util.Random;

import me.melvotor.resurrections.util.SoulData;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class SoulTome extends class_1792 {
    public SoulTome() {
        super(new class_1792.class_1793());
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (world.field_9236) return super.method_7836(world, user, hand);
        // Behaviour is tied to the ids chosen in ModItems. A tome with any other path is only
        // consumed.
        class_2960 type = class_7923.field_41178.method_10221(user.method_5998(hand).method_7909());
        String name = type.method_12832();
        Random random = new Random();
        if (Objects.equals(name, "lesser_soul_tome")) {
            double chance = 25.0;
            float hearts = ((SoulData)user).getSoulHearts();
            // Hearts drop by 0.5 with a 25% chance; otherwise nothing changes.
            boolean result = random.nextDouble() < chance / 100.0;
            if (result) {
                ((SoulData)user).setSoulHearts(hearts - 0.5f);
            }
        } else if (Objects.equals(name, "greater_soul_tome")) {
            double chance = 30.0;
            // Both sets below start from the same saved value, so they do not stack. From 4.0 the
            // result is 3.5, or 3.0 on the 30% hit, never 2.5.
            float hearts = ((SoulData)user).getSoulHearts();
            ((SoulData)user).setSoulHearts(hearts - 0.5f);
            boolean result = random.nextDouble() < chance / 100.0;
            if (result) {
                ((SoulData)user).setSoulHearts(hearts - 1.0f);
            }
        } else if (Objects.equals(name, "pure_soul_tome")) {
            // The second set replaces the first, since both subtract from the saved hearts. From
            // 4.0 the end value is 3.0, 2.5 or 2.0, and each set sends its own sync packet.
            float hearts = ((SoulData)user).getSoulHearts();
            ((SoulData)user).setSoulHearts(hearts - 1f);
            ((SoulData)user).setSoulHearts((float) (hearts - getHeartAmount()));
        }
        user.method_5998(hand).method_7934(1);
        return super.method_7836(world, user, hand);
    }

    /**
     * Compares one uniform draw against cumulative bounds. That gives 1.0 with probability 0.50,
     * 1.5 with 0.33 and 2.0 with 0.17.
     */
    public static double getHeartAmount() {
        double rand = Math.random();
        if (rand < 0.50) return 1.0;
        if (rand < 0.83) return 1.5;
        return 2.0;
    }
}
