// Stand-in for Minecraft's ItemStack: an item, a count, its data components, damage and enchantments.
package net.minecraft;

import java.util.*;

public final class class_1799 {
	public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);

	private final class_1792 item;
	private int count;
	private int damage;
	private final Map<class_9331<?>, Object> components;
	/**
	 * Enchantments live in this map, not in a data component as in Minecraft.
	 */
	public final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item.asItem();
		this.count = count;
		this.components = new HashMap<>(this.item.components);
	}

	public class_1792 method_7909() { return isEmpty() ? class_1802.AIR : item; }
	public boolean isEmpty() { return item == class_1802.AIR || count <= 0; }
	public int getCount() { return count; }
	public void method_7934(int amount) { count -= amount; }
	public int method_7936() { return item.maxDamage; }
	public int getDamage() { return damage; }

	/**
	 * No Unbreaking or creative-mode check here, unlike Minecraft.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		if (item.maxDamage <= 0 || amount <= 0) return;
		damage += amount;
		if (damage >= item.maxDamage) {
			method_7934(1);
			damage = 0;
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
}
