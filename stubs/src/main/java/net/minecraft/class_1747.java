// Stand-in for Minecraft's BlockItem: places its block where the player points.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1793 settings) {
		super(settings);
		this.block = block;
		block.item = this;
	}

	public class_1269 place(class_1750 context, class_1799 stack) {
		class_2680 state = block.method_9605(context);
		if (state == null) return class_1269.field_5811;
		context.player().method_37908().method_8501(context.pos(), state);
		stack.method_7934(1);
		return class_1269.field_5812;
	}
}
