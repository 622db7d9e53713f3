/*
 * Adds a "soul_hearts" command whose first word picks between reading and writing a player's
 * soul-heart count through the SoulData interface. The one-word form runs getSoulHearts, and
 * adding an integer amount runs setSoulHearts. Each handler checks the word again, returns 1 when
 * it acted and 0 when the word does not fit its job. Both cast the executing player to SoulData
 * and send the result back to the command source.
 */
package me.melvotor.resurrections.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Objects;

import me.melvotor.resurrections.Resurrections;
import me.melvotor.resurrections.util.SoulData;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ModCommands {
    public static void initialize() {
        Resurrections.LOGGER.info("Registered modded command(s)!");

        // Brigadier picks the handler by how far the input goes: "soul_hearts get" ends at
        // getOrSet, while "soul_hearts set 5" reaches amount.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                class_2170.method_9247("soul_hearts")
                        .then(class_2170.method_9244("getOrSet", StringArgumentType.word())
                                .executes(ModCommands::getSoulHearts)
                                .then(class_2170.method_9244("amount", IntegerArgumentType.integer()).executes(ModCommands::setSoulHearts)))

        ));
    }

    private static int setSoulHearts(CommandContext<class_2168> context) {
        String option = StringArgumentType.getString(context, "getOrSet");

        // Any other word, e.g. "soul_hearts get 5", falls through to return 0 without changing or
        // reporting anything.
        if (Objects.equals(option, "set")) {
            class_3222 player = context.getSource().method_44023();
            assert player != null;
            ((SoulData) player).setSoulHearts(IntegerArgumentType.getInteger(context, "amount"));
            context.getSource().method_9226(() -> class_2561.method_43470(player.method_5477().getString() + "'s soul hearts have been set to: " + ((SoulData) player).getSoulHearts()), false);

            return 1;
        }

        return 0;
    }

    static int getSoulHearts(CommandContext<class_2168> context) {
        String option = StringArgumentType.getString(context, "getOrSet");

        // "set" typed without an amount lands here and gets 0 and no message, because only the
        // amount branch can set a value.
        if (Objects.equals(option, "set")) {
            return 0;
        }
        if (Objects.equals(option, "get")) {
            class_3222 player = context.getSource().method_44023();
            assert player != null;
            context.getSource().method_9226(() -> class_2561.method_43470(player.method_5477().getString() + " has " + ((SoulData) player).getSoulHearts() + " soul hearts."), false);

            return 1;
        }

        return 0;
    }
}
