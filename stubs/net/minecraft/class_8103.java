// Stand-in for Minecraft's damage type tags.
package net.minecraft;

public class class_8103 {
	public static final String field_42242 = "bypasses_invulnerability";
}
