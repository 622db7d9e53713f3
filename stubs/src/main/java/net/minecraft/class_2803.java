// Stand-in for Minecraft's ClientOptionsC2SPacket.
package net.minecraft;

public record class_2803(class_8791 options) implements class_2596<class_3244> {
	public static final class_9139<class_2540, class_2803> field_48645 = class_9139.method_56434(class_9135.field_49675, packet -> packet.options().playerModelParts(), parts -> new class_2803(new class_8791(parts)));

	/**
	 * Empty, unlike Minecraft, which forwards the options.
	 */
	@Override
	public void apply(class_3244 listener) {
	}
}
