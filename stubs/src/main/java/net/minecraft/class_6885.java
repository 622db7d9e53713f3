// Stand-in for Minecraft's RegistryEntryList.
package net.minecraft;

public interface class_6885<T> {
	class class_6888<T> implements class_6885<T> {
		public final class_6862<T> tag;

		public class_6888(class_6862<T> tag) {
			this.tag = tag;
		}
	}
}
