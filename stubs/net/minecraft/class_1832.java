// Stand-in for Minecraft's tool material: its level.
package net.minecraft;

public record class_1832(int method_8027) {}
