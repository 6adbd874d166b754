// Stand-in for Minecraft's status effect list, each effect by its id.
package net.minecraft;

public class class_1294 {
	public static final String field_5924 = "regeneration";
	public static final String field_5898 = "absorption";
	public static final String field_5918 = "fire_resistance";
	public static final String field_5913 = "jump_boost";
}
