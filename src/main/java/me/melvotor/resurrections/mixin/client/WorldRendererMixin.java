/*
 * Injects at every return of the static getBrightness method in class_765. The handler receives
 * the dimension type and light level, plus a cancellable callback through which it could replace
 * the returned float.
 */
package me.melvotor.resurrections.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2874;
import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_765.class)
public class WorldRendererMixin {
    /**
     * At RETURN the computed brightness is already in cir; cancellable allows cir.setReturnValue
     * to override it.
     */
    @Inject(
            method = "getBrightness",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void inject(
            class_2874 type,
            int lightLevel,
            CallbackInfoReturnable<Float> cir
    ) {
    }
}
