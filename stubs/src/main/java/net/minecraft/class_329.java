// Stand-in for Minecraft's InGameHud: draws the health bar.
package net.minecraft;

public class class_329 {
	private final class_310 field_2035;
	private int field_2042;

	public class_329(class_310 client) {
		this.field_2035 = client;
	}

	/**
	 * Draws only the health bar, at a fixed spot; Minecraft's HUD also draws the hotbar, food,
	 * experience and more.
	 */
	public void method_1753(class_332 context, class_9779 tickCounter) {
		class_746 player = field_2035.field_1724;
		int health = (int) Math.ceil(player.method_6032());
		method_37298(context, player, 10, 30, 10, -1, player.method_6063(), health, health, 0, false);
		method_55801(context, tickCounter);
		field_2042++;
	}

	protected void method_55801(class_332 context, class_9779 tickCounter) {}

	private void method_37298(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
		class_6411 type = class_6411.field_33945;
		boolean hardcore = player.method_37908().hardcore;
		int hearts = (int) Math.ceil(maxHealth / 2.0);
		int absorptionHearts = (int) Math.ceil(absorption / 2.0);
		int maxHalfHearts = hearts * 2;
		for (int index = hearts + absorptionHearts - 1; index >= 0; index--) {
			int row = index / 10;
			int column = index % 10;
			int heartX = x + column * 8;
			int heartY = y - row * lines;
			method_37299(context, class_6411.field_33944, heartX, heartY, hardcore, blinking, false);
			if (index * 2 < health && index * 2 < maxHalfHearts) method_37299(context, type, heartX, heartY, hardcore, blinking, index * 2 + 1 == health);
		}
	}

	private void method_37299(class_332 context, class_6411 type, int x, int y, boolean hardcore, boolean blinking, boolean half) {
		context.method_52706(type.method_52705(hardcore, half, blinking), x, y, 9, 9);
	}

	public enum class_6411 {
		field_33944, field_33945;

		public class_2960 method_52705(boolean hardcore, boolean half, boolean blinking) {
			String name = this == field_33944 ? "container" + (hardcore ? "_hardcore" : "") : (hardcore ? "hardcore_" : "") + (half ? "half" : "full");
			return class_2960.method_60654("hud/heart/" + name + (blinking ? "_blinking" : ""));
		}
	}
}
