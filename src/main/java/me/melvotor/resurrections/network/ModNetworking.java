/*
 * Defines namespaced identifiers for the mod's three server-to-client packets and registers each
 * payload's codec for the play phase. The payload records build their type IDs from these
 * identifiers, so initialize has to run before any of those payloads is sent or received.
 */
package me.melvotor.resurrections.network;

import me.melvotor.resurrections.network.packet.ForceRespawnPacketPayload;
import me.melvotor.resurrections.network.packet.PatchSkinS2CPayload;
import me.melvotor.resurrections.network.packet.SyncSoulHeartsWithClientPayload;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;

public class ModNetworking {
    public static final class_2960 PATCH_SKIN_PACKET_ID = class_2960.method_60655("resurrections", "patch_skin");
    public static final class_2960 FORCE_RESPAWN_PACKET_ID = class_2960.method_60655("resurrections", "force_respawn");
    public static final class_2960 SYNC_SOUL_HEARTS_PACKET_ID = class_2960.method_60655("resurrections", "sync_soul_hearts");

    /**
     * Registration happens only in the server-to-client direction, so none of these payloads can
     * be sent from client to server.
     */
    public static void initialize(){
        PayloadTypeRegistry.playS2C().register(SyncSoulHeartsWithClientPayload.ID, SyncSoulHeartsWithClientPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ForceRespawnPacketPayload.ID, ForceRespawnPacketPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(PatchSkinS2CPayload.ID, PatchSkinS2CPayload.CODEC);
    }
}
