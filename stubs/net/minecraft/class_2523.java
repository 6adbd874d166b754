// Stand-in for Minecraft's sugar cane block.
package net.minecraft;

public class class_2523 extends class_2248 {
	public class_2523() {super("block.minecraft.sugar_cane", null);}

	public void randomTick(class_3218 world, class_2338 pos) {growColumn(world, pos, 3);}
}
