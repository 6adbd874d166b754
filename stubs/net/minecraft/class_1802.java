// Stand-in for Minecraft's item list.
package net.minecraft;

public class class_1802 {
	public static final class_1792 AIR = new class_1792(new class_1792.class_1793()).register("minecraft:air");
	public static final class_1792 field_8288 = new class_1792(new class_1792.class_1793()).register("minecraft:totem_of_undying");
}
