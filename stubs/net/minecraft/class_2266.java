// Stand-in for Minecraft's cactus block.
package net.minecraft;

public class class_2266 extends class_2248 {
	public class_2266() {super("block.minecraft.cactus", null);}

	public void randomTick(class_3218 world, class_2338 pos) {growColumn(world, pos, 3);}
}
