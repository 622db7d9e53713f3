// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.List;

public class class_1657 extends class_1309 {
	public static final class_2940<Byte> field_7518 = new class_2940<>();

	private final GameProfile gameProfile;
	private final class_1661 inventory = new class_1661(this);
	private final class_1796 itemCooldownManager = new class_1796();

	public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
		super(world, 20.0F);
		this.gameProfile = gameProfile;
		this.uuid = gameProfile.getId();
		method_23327(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
		setYaw(yaw);
	}

	public GameProfile method_7334() { return gameProfile; }
	public class_1661 method_31548() { return inventory; }
	public class_1796 method_7357() { return itemCooldownManager; }
	@Override public class_2561 method_5477() { return class_2561.method_43470(gameProfile.getName()); }
	/**
	 * The off hand is always empty here, unlike Minecraft's off-hand slot.
	 */
	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.MAIN_HAND ? inventory.method_7391() : class_1799.EMPTY; }
	@Override public void method_5773() { inventory.updateItems(); }

	/** Uses the main-hand item, as a right click does. */
	public class_1271<class_1799> useItem() { return method_5998(class_1268.MAIN_HAND).method_7909().method_7836(method_37908(), this, class_1268.MAIN_HAND); }

	/** A melee hit with the main-hand stack, then its enchantments' post-attack effects. */
	public void attack(class_1297 target) {
		class_1799 stack = method_5998(class_1268.MAIN_HAND);
		class_3218 world = (class_3218) method_37908();
		// Every hit deals exactly 1 damage, ignoring the item's attack damage and cooldown, unlike
		// Minecraft.
		target.method_5643(new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(class_8110.PLAYER_ATTACK)), 1.0F);
		stack.enchantments.forEach((enchantment, level) -> {
			for (Object effect : enchantment.comp_349().effects().getOrDefault(class_9701.field_51665, List.of())) {
				class_1887.Targeted targeted = (class_1887.Targeted) effect;
				class_1297 affected = targeted.affected() == class_9703.field_51685 ? target : this;
				((class_9721) targeted.effect()).method_60220(world, level, new class_9699(stack, this), affected, affected.method_19538());
			}
		});
	}
}
