// Stand-in for Minecraft's use result: field_5811 is PASS, field_5812 SUCCESS.
package net.minecraft;

public enum class_1269 { field_5811, field_5812 }
