// Stand-in for DataFixerUpper's MapCodec: here only codecs of values without fields.
package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.Supplier;

public class MapCodec<A> {
	private final Supplier<A> value;

	private MapCodec(Supplier<A> value) {
		this.value = value;
	}

	public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>(value); }
	public A decode(JsonObject fields) { return value.get(); }
}
