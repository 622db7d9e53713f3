/*
 * Injects at the tail of the title screen's initWidgetsNormal, so the handler runs after that
 * method has set up its widgets.
 */
package me.melvotor.resurrections.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public class TitleScreenMixin extends class_437 {

    /**
     * Present only because the mixin extends class_437, whose constructor takes the title; Mixin
     * merges members into class_442 rather than instantiating this class.
     */
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }



    @Inject(method = "initWidgetsNormal", at = @At("TAIL"))
    private void initWidgets(CallbackInfo ci) {
    }
}
