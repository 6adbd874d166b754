// Stand-in for Minecraft's hand enum.
package net.minecraft;

public enum class_1268 { MAIN_HAND, OFF_HAND }
