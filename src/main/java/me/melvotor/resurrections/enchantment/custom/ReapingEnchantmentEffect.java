/*
 * On a hit against a living victim, deals extra damage of the reaping type, damages the enchanted
 * item, and may drop a soul item when the victim dies and is not a player. The damage and the item
 * loss are random fractions of the victim's max health and the item's max damage. The drop chance
 * and the soul's value both grow exponentially with max health. A unit codec is enough because the
 * effect has no fields.
 */
package me.melvotor.resurrections.enchantment.custom;

import com.mojang.serialization.MapCodec;

import java.util.Random;

import me.melvotor.resurrections.component.ModComponents;
import me.melvotor.resurrections.damagetype.ModDamageTypes;
import me.melvotor.resurrections.item.ModItems;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7924;
import net.minecraft.class_9699;
import net.minecraft.class_9721;

public record ReapingEnchantmentEffect() implements class_9721 {
    public static final MapCodec<ReapingEnchantmentEffect> CODEC = MapCodec.unit(ReapingEnchantmentEffect::new);

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 victim, class_243 pos) {
        // Only living victims have the health that the damage and the soul drop are reckoned from.
        if (!(victim instanceof class_1309 livingVictim)) return;
        class_3222 user = context.comp_2684() instanceof class_3222 serverPlayerEntity ? serverPlayerEntity : null;
        
        class_1282 damageSource = new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(ModDamageTypes.REAPING_DAMAGE));

        // amount is in [1, 2), so the damage is health / (20 / amount). For 40 health and amount
        // 1.5 that is 40 / 13.33 = 3.
        double amount = (Math.random() + 1);
        amount = Math.clamp(amount, 1.0, 2.0);
        victim.method_5643(damageSource, (float)(livingVictim.method_6063() / (20 / amount)));
        assert user != null;

        Random random = new Random();
        double min = 1.0, max = 2.5;
        // result is uniform in [1, 2.5). For a max damage of 250 and a result of 2, the loss is
        // 250 / 40 = 6.25, truncated to 6.
        double result = min + (max - min) * random.nextDouble();
        int loss = (int) (context.comp_2682().method_7936() / (20 * result));
        context.comp_2682().method_7970(loss, user, class_1304.field_6173);

        if (livingVictim.method_29504() && !(victim instanceof class_3222)) {
            // For 20 health m is about 1.36, so the chance is about 1.01, roughly a 1% roll. For
            // 100 health m is about 4.65, giving about 4.3%. The clamp keeps the chance at 1% or
            // more.
            double m = (float) Math.pow(1.0154800415039062, livingVictim.method_6063());
            double chance = m - 0.35;
            chance = Math.clamp(chance, 1.0, Integer.MAX_VALUE);
            boolean resultRNG = random.nextDouble() < chance / 100.0;

             if (resultRNG) {
                 class_1799 soul = new class_1799(ModItems.SOUL);
                 double hm = (float) Math.pow(1.01, livingVictim.method_6063());
                 // For 100 health, 1.01^100 ≈ 2.70, and adding 0.5 rounds that to 3. The lower
                 // clamp of 1.0 plus 0.5 makes 2 the smallest value a soul can carry.
                 int value = (int) Math.round(Math.clamp(hm, 1.0, Integer.MAX_VALUE) + 0.5);
                 soul.method_57379(ModComponents.SOUL_VALUE, value > 0 ? value : 1);

                 class_1542 itemEntity = new class_1542(victim.method_37908(), victim.method_23317(), victim.method_23318(), victim.method_23321(), soul);
                 victim.method_37908().method_8649(itemEntity);
             }
        }
    }
    @Override
    public MapCodec<? extends class_9721> method_60219() {
        return CODEC;
    }

}
