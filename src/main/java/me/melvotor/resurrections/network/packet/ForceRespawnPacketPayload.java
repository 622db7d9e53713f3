/*
 * Carries one integer player ID from server to client under the force_respawn identifier. The
 * codec writes the value through the playerID accessor and rebuilds the record with its canonical
 * constructor.
 */
package me.melvotor.resurrections.network.packet;

import me.melvotor.resurrections.network.ModNetworking;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ForceRespawnPacketPayload(Integer playerID) implements class_8710 {
    public static final class_8710.class_9154<ForceRespawnPacketPayload> ID = new class_8710.class_9154<>(ModNetworking.FORCE_RESPAWN_PACKET_ID);
    public static final class_9139<class_9129, ForceRespawnPacketPayload> CODEC = class_9139.method_56434(class_9135.field_49675, ForceRespawnPacketPayload::playerID, ForceRespawnPacketPayload::new);

    /**
     * Returns the shared type ID so that the networking layer can match this payload to its
     * registered codec.
     */
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
