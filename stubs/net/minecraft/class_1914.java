// Stand-in for Minecraft's villager trade offer: its use count.
package net.minecraft;

public class class_1914 {
	public int uses;

	public void increaseUses() {uses++;}
}
