// Stand-in for Minecraft's wall block.
package net.minecraft;

public class class_2544 extends class_2248 {
	public class_2544() {super("block.minecraft.cobblestone_wall", null);}
}
