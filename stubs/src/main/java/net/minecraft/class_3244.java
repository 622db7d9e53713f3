// Stand-in for Minecraft's ServerPlayNetworkHandler: a player's connection to its client.
package net.minecraft;

import java.util.function.Consumer;

public class class_3244 {
	public class_3222 field_14140;
	final Consumer<class_2596<?>> connection;
	public class_2561 disconnectReason;

	public class_3244(class_3222 player, Consumer<class_2596<?>> connection) {
		this.field_14140 = player;
		this.connection = connection;
		player.field_13987 = this;
	}

	public void method_14364(class_2596<?> packet) { connection.accept(packet); }
	/**
	 * Only stores the reason; Minecraft also closes the connection.
	 */
	public void method_52396(class_2561 reason) { disconnectReason = reason; }
}
