/*
 * Builds the reaper enchantment while the data-driven registry bootstraps, keyed as
 * "resurrections:reaper". The enchantment is restricted to the items of one item tag and gets
 * level-scaled costs. It carries two effects: the custom ReapingEnchantmentEffect under one effect
 * component, and a linear value effect under another.
 */
package me.melvotor.resurrections.enchantment;

import me.melvotor.resurrections.enchantment.custom.ReapingEnchantmentEffect;

import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9701;
import net.minecraft.class_9703;
import net.minecraft.class_9704;
import net.minecraft.class_9711;

public class ModEnchantments {
    public static final class_5321<class_1887> REAPER = class_5321.method_29179(class_7924.field_41265,
            class_2960.method_60655("resurrections", "reaper"));

    public static void bootstrap(class_7891<class_1887> registerable) {
        // The first lookup's result is discarded. Only the item lookup is used, to resolve the tag
        // of supported items.
        registerable.method_46799(class_7924.field_41265);
        class_7871<class_1792> items = registerable.method_46799(class_7924.field_41197);
        register(registerable, REAPER, class_1887.method_60030(class_1887.method_58442(items.method_46735(class_3489.field_42613), 10, 1, class_1887.method_58441(10, 6),
                class_1887.method_58441(25, 9),
                2, new class_9274[]{class_9274.field_49219}))
                .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51685,  new ReapingEnchantmentEffect())
                .method_60066(class_9701.field_51661, new class_9711(class_9704.method_60187(2f, 0.5f)))
                );

    }

    /**
     * Builds with the key's own identifier and stores the result under that same key, so the value
     * and its key stay in step.
     */
    private static void register(class_7891<class_1887> registry,
            class_5321<class_1887> key, class_1887.class_9700 builder) {
        registry.method_46838(key, builder.method_60060(key.method_29177()));
    }
}
