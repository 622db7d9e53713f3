// Stand-in for Minecraft's ItemDispenserBehavior: by default drops one item in front of the dispenser.
package net.minecraft;

public class class_2347 implements class_2357 {
	@Override
	public final class_1799 dispense(class_2342 pointer, class_1799 stack) {
		return method_10135(pointer, stack);
	}

	protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
		class_2338 front = pointer.comp_1968().method_10093(pointer.comp_1969().method_11654(class_2315.field_10918));
		class_1799 dropped = new class_1799(stack.method_7909());
		stack.method_7934(1);
		pointer.comp_1967().method_8649(new class_1542(pointer.comp_1967(), front.method_10263() + 0.5, front.method_10264(), front.method_10260() + 0.5, dropped));
		return stack;
	}

	protected class_1799 method_60577(class_2342 pointer, class_1799 stack, class_1799 remainder) {
		stack.method_7934(1);
		// Remainder is lost unless the stack empties; the game inserts or drops it.
		return stack.isEmpty() ? remainder : stack;
	}
}
