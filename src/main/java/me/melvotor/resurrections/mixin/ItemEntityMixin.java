/*
 * Hooks tick and damage of class_1542. A ModItems.SOUL stack there keeps aging as it does in an
 * inventory and is removed through method_6987 once TIME_ALIVE reaches MAX_SOUL_TIME. Damage
 * amounts taken are added to field_7201.
 */
package me.melvotor.resurrections.mixin;

import me.melvotor.resurrections.Resurrections;
import me.melvotor.resurrections.component.ModComponents;
import me.melvotor.resurrections.item.ModItems;

import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin {
    @Shadow
    private int field_7201;
    @Shadow
    public abstract class_1799 method_6983();
    @Shadow
    public abstract void method_6987();

    @Inject(method = "tick", at = @At("HEAD"))
    private void tick(CallbackInfo ci) {
        if (method_6983().method_7909() == ModItems.SOUL) {
            int timeAlive = method_6983().method_57824(ModComponents.TIME_ALIVE);
            // Runs at the head of every tick with no world.field_9236 check, unlike Soul's
            // inventory tick.
            method_6983().method_57379(ModComponents.TIME_ALIVE, timeAlive += 1);
            if (timeAlive >= Resurrections.MAX_SOUL_TIME) {
                method_6987();
            }
        }
    }
    @Inject(method = "damage", at = @At("HEAD"))
    private void damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (method_6983().method_7909() == ModItems.SOUL) {
            // The float amount is truncated, so 2.9 adds 2 and any amount below 1 adds nothing.
            this.field_7201 += (int)amount;
        }
    }
}
