// Stand-in for Minecraft's sound events, each by its id.
package net.minecraft;

public class class_3417 {
	public static final String field_17613 = "item.nether_wart.plant";
	public static final String field_17611 = "item.crop.plant";
}
