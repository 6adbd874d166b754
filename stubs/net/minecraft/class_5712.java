// Stand-in for Minecraft's game events.
package net.minecraft;

public class class_5712 {
	public static final String field_28146 = "item_interact_finish";
}
