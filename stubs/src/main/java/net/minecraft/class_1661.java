// Stand-in for Minecraft's PlayerInventory: the 36 main slots and the selected hotbar slot.
package net.minecraft;

import java.util.*;

public class class_1661 {
	public final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, class_1799.EMPTY));
	public int selectedSlot;
	private final class_1657 player;

	public class_1661(class_1657 player) {
		this.player = player;
	}

	public class_1799 method_7391() { return main.get(selectedSlot); }

	/**
	 * Puts the stack itself in the first empty slot, never merging into matching stacks as
	 * Minecraft does.
	 */
	public boolean method_7394(class_1799 stack) {
		for (int i = 0; i < main.size(); i++) {
			if (main.get(i).isEmpty()) {
				main.set(i, stack);
				return true;
			}
		}
		return false;
	}

	public void method_7378(class_1799 stack) {
		for (int i = 0; i < main.size(); i++) {
			if (main.get(i) == stack) main.set(i, class_1799.EMPTY);
		}
	}

	/** Ticks every stack the player carries. */
	public void updateItems() {
		for (int i = 0; i < main.size(); i++) {
			class_1799 stack = main.get(i);
			if (!stack.isEmpty()) stack.method_7909().method_7888(stack, player.method_37908(), player, i, i == selectedSlot);
		}
	}
}
