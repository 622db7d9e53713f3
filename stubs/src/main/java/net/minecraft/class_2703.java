// Stand-in for Minecraft's PlayerListS2CPacket.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_2703 implements class_2596<class_2602> {
	private final class_5893 action;
	private final GameProfile profile;

	public class_2703(class_5893 action, class_3222 player) {
		this.action = action;
		this.profile = player.method_7334();
	}

	@Override
	public void apply(class_2602 listener) {
		// Bypasses the listener's handler, filling the client list.
		if (action == class_5893.field_29136) ((class_310) listener).playerList.add(profile);
	}

	public enum class_5893 {
		field_29136
	}
}
