package me.melvotor.resurrections;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.Launcher;
import host.ProfileServer;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

/**
 * Starts the mod as the start does, with the skin service pointed at a stand-in on this machine.
 */
final class Game {
    static Path skins;

    static class_3222 start() throws Exception {
        if (skins == null) {
            skins = Files.createTempDirectory("skins");
            ProfileServer profiles = ProfileServer.start(skins);
            System.setProperty("resurrections.profileApi", profiles.baseUrl());
            System.setProperty("resurrections.sessionServer", profiles.baseUrl());
        }
        return Launcher.start("Steve");
    }

    /** Waits up to ten seconds for what the client does on a worker, such as a skin download. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) Thread.sleep(50);
        return done.getAsBoolean();
    }

    /** Runs a command line as the player and returns what it answered. */
    static List<String> run(class_3222 player, String line) {
        List<String> feedback = new ArrayList<>();
        player.method_37908().method_8503().executeCommand(new class_2168(player, text -> feedback.add(text.getString())), line);
        return feedback;
    }
}
