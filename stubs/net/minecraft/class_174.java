// Stand-in for Minecraft's advancement criteria; nothing here grants them.
package net.minecraft;

public class class_174 {
	public static final class_174 field_1204 = new class_174();

	public void method_9165(class_3222 player, class_1799 stack) {}
}
