// Stand-in for Minecraft's cocoa block: an age and a facing.
package net.minecraft;

public class class_2282 extends class_2248 {
	public static final class_2769<Integer> field_10779 = new class_2769<>("age");
	public static final class_2769<class_2350> field_11177 = class_2741.field_12481;

	public class_2282(class_1792 item, class_1792... drops) {
		super("block.minecraft.cocoa", item, drops);
		defaultState = defaultState.method_11657(field_10779, 0).method_11657(field_11177, class_2350.NORTH);
	}
}
