/*
 * Gives the client player a soul-heart count by mixing a float field and the SoulData getter and
 * setter into it. The count starts at zero, and InGameHudMixin reads it through a SoulData cast
 * when drawing the health bar.
 */
package me.melvotor.resurrections.mixin.client;

import com.mojang.authlib.GameProfile;

import me.melvotor.resurrections.util.SoulData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class ClientPlayerEntityMixin extends class_742 implements SoulData {
    @Unique
    private float soulHearts = 0.0f;

    public ClientPlayerEntityMixin(class_638 world, GameProfile profile) {
        super(world, profile);
    }

    @Override
    public float getSoulHearts() {
        return soulHearts;
    }

    @Override
    public void setSoulHearts(float amount) {
        // Picks Math.clamp(float, float, float) with the int bounds widened, so fractions survive:
        // -2.5 stores 0 and 3.5 stays 3.5.
        amount = Math.clamp(amount, 0, Integer.MAX_VALUE);
        soulHearts = amount;
    }
}
