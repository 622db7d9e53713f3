// Stand-in for Minecraft's NativeImage: a decoded PNG.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.*;

import javax.imageio.ImageIO;

public class class_1011 {
	public final BufferedImage image;

	private class_1011(BufferedImage image) {
		this.image = image;
	}

	public static class_1011 method_4309(InputStream stream) throws IOException {
		byte[] bytes = stream.readAllBytes();
		// Decodes with ImageIO into a BufferedImage, not into native memory like NativeImage.
		BufferedImage image = bytes.length > 8 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G' ? ImageIO.read(new java.io.ByteArrayInputStream(bytes)) : null;
		if (image == null) throw new IOException("Bad PNG");
		return new class_1011(image);
	}
}
