// Stand-in for Minecraft's player inventory: a row of stacks.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public final class_1799[] slots = new class_1799[36];

	public class_1661() {Arrays.setAll(slots, i -> new class_1799(class_1802.AIR, 0));}

	public int method_5439() {return slots.length;}

	public class_1799 method_5438(int slot) {return slots[slot];}
}
