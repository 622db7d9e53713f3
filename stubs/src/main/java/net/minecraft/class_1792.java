// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.item.v1.FabricItem;

public class class_1792 implements class_1935, FabricItem {
	final Map<class_9331<?>, Object> components;
	final int maxDamage;

	public class_1792(class_1793 settings) {
		this.components = settings.components;
		this.maxDamage = settings.maxDamage;
	}

	@Override public class_1792 asItem() { return this; }

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
	}

	public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
	}

	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
	}

	@Override
	public String toString() {
		return class_7923.field_41178.method_10221(this).toString();
	}

	public static class class_1793 {
		private final Map<class_9331<?>, Object> components = new HashMap<>();
		private int maxDamage;

		public <T> class_1793 method_57349(class_9331<T> type, T value) {
			components.put(type, value);
			return this;
		}

		public class_1793 method_24359() { return this; }

		/**
		 * Only records the number; Minecraft also limits the stack size to 1 and stores it as a
		 * component.
		 */
		public class_1793 maxDamage(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}

	public interface class_9635 {
		class_9635 DEFAULT = new class_9635() {};
	}
}
