// Stand-in for Minecraft's DamageType.
package net.minecraft;

public record class_8110(String msgId, float exhaustion) {
	public static final class_5321<class_8110> PLAYER_ATTACK = class_5321.method_29179(class_7924.field_42534, class_2960.method_60654("player_attack"));
}
