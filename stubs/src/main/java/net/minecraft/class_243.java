// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
	public final double x;
	public final double y;
	public final double z;

	public class_243(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static class_243 method_24954(class_2382 vec) { return new class_243(vec.method_10263(), vec.method_10264(), vec.method_10260()); }
	public class_243 method_1019(class_243 vec) { return new class_243(x + vec.x, y + vec.y, z + vec.z); }
}
