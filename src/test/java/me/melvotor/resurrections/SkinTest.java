/*
 * Sends PatchSkinS2CPayload to the started player and checks the client side. Game's profile
 * server serves PNGs placed in Game.skins, and the client saves them under SKINS and registers
 * each one as a texture keyed by the lowercased name in LOADED_TEXTURES.
 */
package me.melvotor.resurrections;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import me.melvotor.resurrections.network.packet.PatchSkinS2CPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SkinTest {
    static final Path SKINS = Path.of("config/resurrections/skins");
    class_3222 player;

    @BeforeEach
    void start() throws Exception {
        player = Game.start();
    }

    /**
     * A blank 64 by 64 ARGB PNG is enough to load as a skin.
     */
    static void png(Path file) throws Exception {
        Files.createDirectories(file.getParent());
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB), "png", file.toFile());
    }

    @Test
    void aPatchDownloadsTheSkinOnceAndRegistersIt() throws Exception {
        png(Game.skins.resolve("Notch.png"));
        ServerPlayNetworking.send(player, new PatchSkinS2CPayload("Notch"));
        class_2960 id = class_2960.method_60655("resurrections", "textures/skins/notch.png");
        // The download runs on a worker, so the test polls before it checks the file and the
        // texture.
        assertTrue(Game.await(() -> ResurrectionsClient.LOADED_TEXTURES.containsKey("notch")));
        assertTrue(Files.exists(SKINS.resolve("notch.png")));
        assertEquals(id, ResurrectionsClient.LOADED_TEXTURES.get("notch"));
        assertInstanceOf(class_1043.class, class_310.method_1551().method_1531().textures.get(id));

        // The service no longer knows the name: only the cached file can serve this patch.
        Files.delete(Game.skins.resolve("Notch.png"));
        ResurrectionsClient.LOADED_TEXTURES.clear();
        // NOTCH must reach the same notch key, and no wait is needed because the cached file
        // serves it within the send.
        ServerPlayNetworking.send(player, new PatchSkinS2CPayload("NOTCH"));
        assertEquals(id, ResurrectionsClient.LOADED_TEXTURES.get("notch"));
    }

    @Test
    void aServiceThatNeverAnswersDoesNotHoldTheClient() throws Exception {
        // With backlog 1 and no accept call, a connection gets queued but is never answered, so a
        // fetch can only end by timeout.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // setProperty returns the previous address, which the finally block restores for later
            // tests.
            String api = System.setProperty("resurrections.profileApi", "http://" + silent.getInetAddress().getHostAddress() + ":" + silent.getLocalPort());
            try {
                long start = System.nanoTime();
                ServerPlayNetworking.send(player, new PatchSkinS2CPayload("Herobrine"));
                // Five seconds is under the ten-second timeouts in Utils, so passing shows the
                // send does not wait for the fetch.
                assertTrue(System.nanoTime() - start < 5_000_000_000L);
            } finally {
                System.setProperty("resurrections.profileApi", api);
            }
        }
    }

    @Test
    void invalidNamesAreRejectedAndBrokenFilesSkipped() throws Exception {
        png(Game.skins.resolve("x.png"));
        png(Game.skins.resolve("b.png"));
        ServerPlayNetworking.send(player, new PatchSkinS2CPayload("../x"));
        ServerPlayNetworking.send(player, new PatchSkinS2CPayload("a/b"));
        // resolveSibling checks config/resurrections/x.png, just outside the skins directory.
        assertFalse(Files.exists(SKINS.resolveSibling("x.png")));
        assertFalse(Files.exists(SKINS.resolve("a")));

        png(SKINS.resolve("good.png"));
        Files.writeString(SKINS.resolve("bad.png"), "not a png");
        // good.png must load while bad.png is skipped without failing the whole load.
        ResurrectionsClient.loadAllSkins();
        assertTrue(ResurrectionsClient.LOADED_TEXTURES.containsKey("good"));
        assertFalse(ResurrectionsClient.LOADED_TEXTURES.containsKey("bad"));
    }
}
