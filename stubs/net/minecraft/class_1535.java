// Stand-in for Minecraft's painting variant: width comp_2670, height comp_2671.
package net.minecraft;

public record class_1535(String name, int comp_2670, int comp_2671) {
	@Override
	public String toString() {return name + " " + comp_2670 + "x" + comp_2671;}
}
