// Stand-in for Minecraft's ItemCooldownManager.
package net.minecraft;

import java.util.*;

public class class_1796 {
	public final Map<class_1792, Integer> cooldowns = new HashMap<>();

	/**
	 * Keeps only the duration; nothing counts it down.
	 */
	public void method_7906(class_1792 item, int duration) {
		cooldowns.put(item, duration);
	}
}
