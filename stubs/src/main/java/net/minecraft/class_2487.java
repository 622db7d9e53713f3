// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 {
	private final Map<String, Object> entries = new HashMap<>();

	public void method_10548(String key, float value) { entries.put(key, value); }
	public void method_10569(String key, int value) { entries.put(key, value); }
	public void method_10556(String key, boolean value) { entries.put(key, value); }
	public void method_10582(String key, String value) { entries.put(key, value); }
	public void method_25927(String key, UUID value) { entries.put(key, value); }
	/**
	 * A number stored as another type reads as zero here; Minecraft converts between number types.
	 */
	public float method_10583(String key) { return entries.get(key) instanceof Float value ? value : 0.0F; }
	public int method_10550(String key) { return entries.get(key) instanceof Integer value ? value : 0; }
	public boolean method_10577(String key) { return entries.get(key) instanceof Boolean value && value; }
	public String method_10558(String key) { return entries.get(key) instanceof String value ? value : ""; }
	public UUID method_25926(String key) { return (UUID) entries.get(key); }
}
