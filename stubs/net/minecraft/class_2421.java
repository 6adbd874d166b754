// Stand-in for Minecraft's nether wart block: an age.
package net.minecraft;

public class class_2421 extends class_2248 {
	public static final class_2769<Integer> field_11306 = new class_2769<>("age");

	public class_2421(class_1792 item, class_1792... drops) {
		super("block.minecraft.nether_wart", item, drops);
		defaultState = defaultState.method_11657(field_11306, 0);
	}
}
