/*
 * Sends a soul-heart amount from server to client as one float under the sync_soul_hearts
 * identifier. The codec reads and writes it through the amount accessor and the constructor, and
 * the primitive field cannot hold null.
 */
package me.melvotor.resurrections.network.packet;

import me.melvotor.resurrections.network.ModNetworking;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncSoulHeartsWithClientPayload(float amount) implements class_8710 {
    public static final class_8710.class_9154<SyncSoulHeartsWithClientPayload> ID = new class_8710.class_9154<>(ModNetworking.SYNC_SOUL_HEARTS_PACKET_ID);
    public static final class_9139<class_9129, SyncSoulHeartsWithClientPayload> CODEC = class_9139.method_56434(class_9135.field_48552, SyncSoulHeartsWithClientPayload::amount, SyncSoulHeartsWithClientPayload::new);

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
