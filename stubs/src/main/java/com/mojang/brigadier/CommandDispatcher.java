// Stand-in for Brigadier's CommandDispatcher: parses a command line word by word down the node tree and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;

import java.util.*;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		// Brigadier merges a repeated literal into the existing node, but here a second node is
		// added and is never matched.
		root.children.add(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		// Splits at spaces only, whereas Brigadier's reader also takes quoted strings.
		for (String word : input.trim().split(" +")) {
			node = child(node, word, arguments, input);
		}
		if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}

	private CommandNode<S> child(CommandNode<S> node, String word, Map<String, Object> arguments, String input) throws CommandSyntaxException {
		CommandSyntaxException error = null;
		for (CommandNode<S> child : node.children) {
			if (child.type == null) {
				if (child.name.equals(word)) return child;
				continue;
			}
			try {
				arguments.put(child.name, child.type.parse(word));
				return child;
			} catch (CommandSyntaxException e) {
				error = e;
			}
		}
		throw error != null ? error : new CommandSyntaxException((node == root ? "Unknown command: " : "Incorrect argument for command: ") + input);
	}
}
