// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public class class_1282 {
	public final class_6880<class_8110> type;

	public class_1282(class_6880<class_8110> type) {
		this.type = type;
	}
}
