/*
 * A plain item with no behaviour beyond the method_24359 setting.
 */
package me.melvotor.resurrections.item.custom;

import net.minecraft.class_1792;

public class SoulEssence extends class_1792 {
    public SoulEssence() {
        super(new class_1792.class_1793().method_24359());
    }
}
