// Stand-in for Minecraft's damage source: the damage type tags it is in.
package net.minecraft;

import java.util.Set;

public record class_1282(Set<String> tags) {
	public boolean method_48789(String tag) {return tags.contains(tag);}
}
