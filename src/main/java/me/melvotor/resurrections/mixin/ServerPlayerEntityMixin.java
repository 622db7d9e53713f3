/*
 * Adds a soulHearts float to class_3222 and implements SoulData on it. The value is written to and
 * read from NBT under "soul_hearts" and carried over in copyFrom. It is sent as
 * SyncSoulHeartsWithClientPayload through ServerPlayNetworking on worldChanged, onSpawn and every
 * call to setSoulHearts.
 */
package me.melvotor.resurrections.mixin;

import com.mojang.authlib.GameProfile;

import me.melvotor.resurrections.network.packet.SyncSoulHeartsWithClientPayload;
import me.melvotor.resurrections.util.SoulData;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 implements SoulData {
    @Shadow
    public class_3244 field_13987;
    @Shadow
    public abstract void method_5773();

    @Shadow
    protected abstract boolean method_44707(boolean value);

    @Shadow public abstract void method_5652(class_2487 nbt);

    @Shadow public abstract void method_38785();

    @Unique
    private float soulHearts;

    /**
     * Needed only so the class compiles against class_1657's constructor. Mixin merges the members
     * into class_3222 and does not use this constructor.
     */
    public ServerPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(world, pos, yaw, gameProfile);
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void writeCustomDataForSouls(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10548("soul_hearts", soulHearts);
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void readCustomDataForSouls(class_2487 nbt, CallbackInfo ci) {
        // A direct assignment, so loading neither clamps the value nor sends a packet.
        this.soulHearts = nbt.method_10583("soul_hearts");
    }

    @Inject(method = "worldChanged", at = @At("TAIL"))
    private void worldChanged(class_3218 origin, CallbackInfo ci) {
        ServerPlayNetworking.send(this.field_13987.field_14140, new SyncSoulHeartsWithClientPayload(soulHearts));
    }

    @Inject(method = "onSpawn", at = @At("TAIL"))
    private void onSpawn(CallbackInfo ci) {
        ServerPlayNetworking.send(this.field_13987.field_14140, new SyncSoulHeartsWithClientPayload(soulHearts));
    }

    @Inject(method = "copyFrom", at = @At("TAIL"))
    private void copySoulData(class_3222 oldPlayer, boolean alive, CallbackInfo ci) {
        // Copies whatever the alive flag is, so soul hearts carry over on death as well as
        // otherwise.
        this.soulHearts = ((SoulData)oldPlayer).getSoulHearts();
    }

    @Override
    public float getSoulHearts() {
        return soulHearts;
    }

    @Override
    public void setSoulHearts(float amount) {
        // Uses the float overload, with Integer.MAX_VALUE widened to float. For example, 0.5 - 1.0
        // = -0.5 is stored as 0.
        amount = Math.clamp(amount, 0f, Integer.MAX_VALUE);
        soulHearts = amount;
        // A packet goes out on every call, even when the value is unchanged.
        ServerPlayNetworking.send(this.field_13987.field_14140, new SyncSoulHeartsWithClientPayload(soulHearts));
    }
}
