// Stand-in for Minecraft's PacketCodec.
package net.minecraft;

import java.util.function.*;

public interface class_9139<B, V> {
	void encode(B buf, V value);
	V decode(B buf);

	/**
	 * Encoder gets buffer then value; the game's gets value first.
	 */
	static <B, V> class_9139<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
		return new class_9139<>() {
			@Override public void encode(B buf, V value) { encoder.accept(buf, value); }
			@Override public V decode(B buf) { return decoder.apply(buf); }
		};
	}

	static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec, Function<C, T1> from, Function<T1, C> to) {
		return of((buf, value) -> codec.encode(buf, from.apply(value)), buf -> to.apply(codec.decode(buf)));
	}
}
