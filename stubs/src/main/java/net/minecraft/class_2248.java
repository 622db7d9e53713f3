// Stand-in for Minecraft's Block: its states and its item.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
	private final class_2680 defaultState;
	class_1792 item = class_1802.AIR;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		method_9515(builder);
		this.defaultState = builder.build(class_2680::new).defaultState;
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
	public final class_2680 method_9564() { return defaultState; }
	public class_2680 method_9605(class_1750 context) { return defaultState; }
	/**
	 * Gives the item field, air unless set; Minecraft looks up the block's own item.
	 */
	@Override public class_1792 asItem() { return item; }
}
