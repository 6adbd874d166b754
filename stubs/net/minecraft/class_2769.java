// Stand-in for Minecraft's block state property.
package net.minecraft;

public record class_2769<T>(String method_11899) {
	@Override
	public String toString() {return method_11899;}
}
