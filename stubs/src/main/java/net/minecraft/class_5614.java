// Stand-in for Minecraft's BlockEntityRendererFactory.
package net.minecraft;

public interface class_5614<T extends class_2586> {
	class_827<T> create(class_5615 context);

	/**
	 * Carries only the text renderer.
	 */
	class class_5615 {
		public final class_327 textRenderer;

		public class_5615(class_327 textRenderer) {
			this.textRenderer = textRenderer;
		}
	}
}
