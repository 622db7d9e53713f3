/*
 * An item that stores a player name, a time-alive counter and a soul value in data components.
 * When world.field_9236 is false, each inventory tick in a player's inventory advances the counter
 * and removes the stack once it reaches Resurrections.MAX_SOUL_TIME. Using it while method_5715
 * holds trades one soul for soul essence equal to its value. Its tooltip shows the stored name, or
 * a fixed word while the name is the "none" default.
 */
package me.melvotor.resurrections.item.custom;

import java.util.List;
import java.util.Objects;

import me.melvotor.resurrections.Resurrections;
import me.melvotor.resurrections.component.ModComponents;
import me.melvotor.resurrections.item.ModItems;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class Soul extends class_1792 {
    public Soul() {
        // These defaults make a fresh stack read as unclaimed: name "none", which the tooltip
        // tests for, zero time and zero value. The Integer reads below therefore have a value on
        // new stacks.
        super(new class_1792.class_1793()
                .method_57349(ModComponents.PLAYER_NAME, "none")
                .method_57349(ModComponents.TIME_ALIVE, 0)
                .method_57349(ModComponents.SOUL_VALUE, 0)
                .method_24359());
    }

    @Override
    public boolean allowComponentsUpdateAnimation(final class_1657 player, final class_1268 hand, final class_1799 oldStack, final class_1799 newStack) {
        // Returning false stops the held-item animation from replaying each time a component
        // changes, and TIME_ALIVE changes on every inventory tick.
        return false;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // A soul with value 0 is still consumed, but it yields an empty essence stack, because a
        // stack built with count 0 is empty.
        if (!world.field_9236 && user.method_5715()){
            // The value is read before method_7934 shrinks the stack, because shrinking the last
            // soul leaves the held stack empty.
            int value = user.method_5998(hand).method_57824(ModComponents.SOUL_VALUE);
            user.method_5998(hand).method_7934(1);
            user.method_31548().method_7394(new class_1799(ModItems.SOUL_ESSENCE, value));
            user.method_7357().method_7906(this, 20);
            world.method_8396(null, user.method_24515(), class_3414.method_47908(class_3417.field_23060.comp_349().method_14833()), class_3419.field_15248, 100.0f, 0.1f);
            world.method_8396(null, user.method_24515(), class_3414.method_47908(class_3417.field_14958.method_14833()), class_3419.field_15248, 10.0f, 0.1f);
        }
        // The super call runs for every use, whether or not the trade happened, and its result is
        // what gets returned.
        return super.method_7836(world, user, hand);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);
        if (world.field_9236) return;
        if (!(entity instanceof class_1657 player)) return;
        // The counter lives on the stack, so every soul in one stack shares it. ItemEntityMixin
        // advances the same component while the stack belongs to a class_1542 entity, so both
        // kinds of time add up.
        int timeAlive = stack.method_57824(ModComponents.TIME_ALIVE);
        // timeAlive += 1 also updates the local, so the check below sees the value just stored.
        // For example, at MAX_SOUL_TIME - 1 the new value is stored and the stack is removed on
        // this same call.
        stack.method_57379(ModComponents.TIME_ALIVE, timeAlive += 1);
        if (timeAlive >= Resurrections.MAX_SOUL_TIME) {
            player.method_31548().method_7378(stack);
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        String player = stack.method_57824(ModComponents.PLAYER_NAME);
        // A soul still named "none" shows the word "shush" in field_1051 formatting instead of a
        // player name in field_1064.
        if (Objects.equals(player, "none")) {
            tooltip.add(class_2561.method_43471("item.resurrections.soul.info").method_27692(class_124.field_1065).method_10852(class_2561.method_43470("shush").method_27692(class_124.field_1051)));
        } else {
            assert (!Objects.equals(player, "none"));
            tooltip.add(class_2561.method_43471("item.resurrections.soul.info").method_27692(class_124.field_1065).method_10852(class_2561.method_43470(player).method_27692(class_124.field_1064)));
        }
    }
}
