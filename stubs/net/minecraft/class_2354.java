// Stand-in for Minecraft's fence block.
package net.minecraft;

public class class_2354 extends class_2248 {
	public class_2354() {super("block.minecraft.oak_fence", null);}
}
