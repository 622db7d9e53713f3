// Stand-in for Minecraft's BlockEntityUpdateS2CPacket: the block entity's state and NBT for the client world.
package net.minecraft;

public class class_2622 implements class_2596<class_2602> {
	private final class_2338 pos;
	private final class_2680 state;
	private final class_2487 nbt;

	private class_2622(class_2338 pos, class_2680 state, class_2487 nbt) {
		this.pos = pos;
		this.state = state;
		this.nbt = nbt;
	}

	public static class_2622 method_38585(class_2586 blockEntity) {
		return new class_2622(blockEntity.field_11867, blockEntity.method_11010(), blockEntity.method_16887(blockEntity.field_11863.method_30349()));
	}

	@Override
	public void apply(class_2602 listener) {
		class_638 world = ((class_310) listener).world;
		// Also sets the block state, which Minecraft's packet neither carries nor applies.
		world.method_8501(pos, state);
		class_2586 blockEntity = world.method_8321(pos);
		if (blockEntity != null) blockEntity.read(nbt, world.method_30349());
	}
}
