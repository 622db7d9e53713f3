/*
 * Carries one string name from server to client under the patch_skin identifier. The codec encodes
 * that string through the name accessor and rebuilds the record with its constructor.
 */
package me.melvotor.resurrections.network.packet;

import me.melvotor.resurrections.network.ModNetworking;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PatchSkinS2CPayload(String name) implements class_8710 {
    public static final class_8710.class_9154<PatchSkinS2CPayload> ID = new class_8710.class_9154<>(ModNetworking.PATCH_SKIN_PACKET_ID);
    public static final class_9139<class_9129, PatchSkinS2CPayload> CODEC = class_9139.method_56434(class_9135.field_48554, PatchSkinS2CPayload::name, PatchSkinS2CPayload::new);

    /**
     * Hands back the static ID, which is the same key ModNetworking registers the codec under.
     */
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
