// Stand-in for Minecraft's statistics; nothing here keeps them.
package net.minecraft;

public class class_3468 {
	public static final class_3468 field_15372 = new class_3468();

	public Object method_14956(class_1792 item) {return item;}
}
