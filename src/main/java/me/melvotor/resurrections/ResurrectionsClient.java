/*
 * Client-side setup: attaches the renderer for the station block entity and handles two server
 * payloads. A skin patch resolves a per-name PNG under the config directory and downloads it on a
 * worker when absent. It then reloads every PNG in that folder as textures recorded in
 * LOADED_TEXTURES. A soul-heart sync writes the received amount onto the local player through
 * SoulData.
 */
package me.melvotor.resurrections;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import me.melvotor.resurrections.block.entity.ModBlockEntities;
import me.melvotor.resurrections.network.packet.PatchSkinS2CPayload;
import me.melvotor.resurrections.network.packet.SyncSoulHeartsWithClientPayload;
import me.melvotor.resurrections.render.ResurrectingStationBlockEntityRenderer;
import me.melvotor.resurrections.util.SoulData;
import me.melvotor.resurrections.util.Utils;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_5616;

@Environment(EnvType.CLIENT)
public class ResurrectionsClient implements ClientModInitializer {

    private static class_304 helloKeyBinding;

    /**
     * Keyed by skin file name without extension, for example steve for steve.png, and written by
     * loadAllSkins. A name loaded again overwrites its entry with the same id.
     */
    public static final Map<String, class_2960> LOADED_TEXTURES = new HashMap<>();

    @Override
    public void onInitializeClient() {
        class_5616.method_32144(ModBlockEntities.RESURRECTING_STATION_BLOCK_ENTITY_BLOCK_ENTITY_TYPE, ResurrectingStationBlockEntityRenderer::new);

        // Payloads arrive off the client thread. File access and texture registration are deferred
        // to the client thread through execute; the web lookups and the download run on a worker.
        ClientPlayNetworking.registerGlobalReceiver(PatchSkinS2CPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                Resurrections.LOGGER.info("Patching skin for: " + payload.name());
                File skinDir = new File(FabricLoader.getInstance().getConfigDir().toFile(), "resurrections/skins");
                // Names are lowercased, so names that differ only in case share one file.
                File skinFile = new File(skinDir, payload.name().toLowerCase() + ".png");
                Path skinPath = skinFile.toPath().normalize();
                // Comparing the normalized folder with the normalized file's parent rejects names
                // with path parts. For example, ../x resolves to a file whose parent is the
                // resurrections folder, not skins, so it is logged and dropped.
                if (!skinDir.toPath().normalize().equals(skinPath.getParent())) {
                    Resurrections.LOGGER.warn("Ignoring skin patch for invalid name: " + payload.name());
                    return;
                }
                // An existing file is reused with no network lookup, so a skin already on disk is
                // never refreshed here.
                if (!skinFile.exists()) {
                    // The UUID lookup, skin lookup and download run off the client thread. On
                    // success, loadAllSkins is sent back to the client thread. exceptionally logs
                    // a failure from any step and skips the reload.
                    CompletableFuture.runAsync(() -> {
                        final String skinUuid = Utils.getUUIDFromUsername(payload.name());
                        final Utils.SkinProperty skin = Utils.getSkinProperty(skinUuid);

                        // A profile without a skin has nothing to download.
                        if (skin != null) Utils.downloadSkinToConfig(Utils.getURL(skin), payload.name());
                    }).thenRun(() -> context.client().execute(ResurrectionsClient::loadAllSkins)).exceptionally(error -> {
                        Resurrections.LOGGER.error("Could not download the skin of: " + payload.name(), error);
                        return null;
                    });
                    return;
                }
                // Reloads the whole folder, not only this player's file.
                loadAllSkins();
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(SyncSoulHeartsWithClientPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                assert class_310.method_1551().field_1724 != null;

                ((SoulData) class_310.method_1551().field_1724).setSoulHearts(payload.amount());
            });
        });
    }

    /**
     * Registers every .png in config/resurrections/skins as a texture. For example, steve.png gets
     * id resurrections:textures/skins/steve.png, stored under key steve. Each call re-reads and
     * re-registers every file, including ones loaded before. In the code shown, it is always
     * invoked through the client's execute.
     */
    public static void loadAllSkins() {
        File modDir = new File(FabricLoader.getInstance().getConfigDir().toFile(), "resurrections");
        File skinDir = new File(modDir, "/skins");

        // A missing folder, as before any download, simply means nothing to load.
        if (!skinDir.exists()) return;

        File[] files = skinDir.listFiles((dir, name) -> name.endsWith(".png"));
        // listFiles returns null when the path is not a directory or cannot be read.
        if (files == null) return;

        for (File file : files) {
            try {
                // replace strips every ".png" occurrence in the name, not only the trailing one.
                String name = file.getName().replace(".png", "");
                class_2960 id = class_2960.method_60655("resurrections", "textures/skins/" + name + ".png");

                try (InputStream stream = new FileInputStream(file)) {
                    class_1011 image = class_1011.method_4309(stream);
                    class_1043 texture = new class_1043(image);

                    class_310.method_1551().method_1531().method_4616(id, texture);
                    LOADED_TEXTURES.put(name, id);
                    Resurrections.LOGGER.info("Loaded texture: " + id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
