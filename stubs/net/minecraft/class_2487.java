// Stand-in for Minecraft's NBT compound: values by key.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
	public Object method_10580(String key) {return get(key);}
}
