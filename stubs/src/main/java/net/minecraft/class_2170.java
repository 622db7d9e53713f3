// Stand-in for Minecraft's CommandManager: the server's dispatcher, which the mods fill.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public class_2170(class_5364 environment) {
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, environment);
	}

	public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return LiteralArgumentBuilder.literal(literal); }
	public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }

	/** Runs a command line (without its "/"); a syntax error goes to the source as the game shows it. */
	public void execute(class_2168 source, String command) {
		try {
			dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.sendError(class_2561.method_43470(e.getMessage()));
		}
	}

	public enum class_5364 {
		ALL, DEDICATED, INTEGRATED
	}
}
