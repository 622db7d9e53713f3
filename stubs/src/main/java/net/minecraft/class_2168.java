// Stand-in for Minecraft's ServerCommandSource: the player a command runs as, and where its feedback goes.
package net.minecraft;

import java.util.function.*;

public class class_2168 {
	private final class_3222 player;
	private final Consumer<class_2561> output;

	public class_2168(class_3222 player, Consumer<class_2561> output) {
		this.player = player;
		this.output = output;
	}

	public class_3222 method_44023() { return player; }
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { output.accept(feedback.get()); }
	public void sendError(class_2561 message) { output.accept(message); }
}
