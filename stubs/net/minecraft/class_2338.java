// Stand-in for Minecraft's block position.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public class_2338 method_10069(int x, int y, int z) {return new class_2338(method_10263 + x, method_10264 + y, method_10260 + z);}

	public class_2338 method_10086(int up) {return method_10069(0, up, 0);}

	public class_2338 method_10074() {return method_10069(0, -1, 0);}

	/**
	 * The y step is never applied, unlike Minecraft's offset.
	 */
	public class_2338 method_10079(class_2350 direction, int distance) {
		return method_10069(direction.x * distance, 0, direction.z * distance);
	}

	@Override
	public String toString() {return method_10263 + " " + method_10264 + " " + method_10260;}
}
