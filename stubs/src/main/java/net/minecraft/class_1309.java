// Stand-in for Minecraft's LivingEntity: health, damage and death.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
	private float maxHealth;
	private float health;

	public class_1309(class_1937 world, float maxHealth) {
		super(world);
		this.maxHealth = maxHealth;
		this.health = maxHealth;
	}

	public float method_6032() { return health; }
	public void setHealth(float health) { this.health = Math.clamp(health, 0, method_6063()); }
	public float method_6063() { return maxHealth; }
	public void setMaxHealth(float maxHealth) { this.maxHealth = maxHealth; }
	public boolean method_29504() { return health <= 0; }
	@Override public double getEyeY() { return method_23318() + 1.62; }

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_29504()) return false;
		// Health drops by the full amount; unlike Minecraft, there is no armour, hit cooldown or
		// totem check.
		setHealth(health - amount);
		if (method_29504() && !method_37908().field_9236) ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
		return true;
	}
}
