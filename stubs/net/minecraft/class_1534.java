// Stand-in for Minecraft's painting entity: its facing and its variant.
package net.minecraft;

public class class_1534 extends class_1297 {
	public final class_2350 facing;
	private class_6880<class_1535> variant;

	public class_1534(class_1937 world, class_2338 pos, class_2350 facing, class_6880<class_1535> variant) {
		super(world);
		// Position is the block's corner here; Minecraft centres paintings by size.
		x = pos.method_10263();
		y = pos.method_10264();
		z = pos.method_10260();
		this.facing = facing;
		this.variant = variant;
	}

	public class_6880<class_1535> method_43404() {return variant;}

	public void method_43402(class_6880<class_1535> variant) {this.variant = variant;}
}
