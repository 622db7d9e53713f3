// Stand-in for Minecraft's PacketByteBuf: bytes written by one side and read by the other.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_2540 {
	/**
	 * Fixed at 65536 bytes, unlike Minecraft's growing buffer; writing past that throws.
	 */
	private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
	private int readerIndex;

	public void writeInt(int value) { bytes.putInt(value); }
	public void writeFloat(float value) { bytes.putFloat(value); }
	public int readInt() { int value = bytes.getInt(readerIndex); readerIndex += 4; return value; }
	public float readFloat() { float value = bytes.getFloat(readerIndex); readerIndex += 4; return value; }

	public void writeString(String value) {
		byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
		writeInt(utf8.length);
		bytes.put(utf8);
	}

	public String readString() {
		int length = readInt();
		String value = new String(bytes.array(), readerIndex, length, StandardCharsets.UTF_8);
		readerIndex += length;
		return value;
	}
}
