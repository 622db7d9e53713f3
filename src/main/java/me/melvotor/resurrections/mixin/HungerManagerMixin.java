/*
 * An empty mixin on class_1702 that adds and changes nothing.
 */
package me.melvotor.resurrections.mixin;

import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1702.class)
public class HungerManagerMixin {
}
