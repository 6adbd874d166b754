// Stand-in for Minecraft's item and item registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1792 {
	public static final Map<String, class_1792> REGISTRY = new LinkedHashMap<>();
	private String id;

	public class_1792(class_1793 settings) {}

	public class_1792 register(String id) {
		this.id = id;
		REGISTRY.put(id, this);
		return this;
	}

	public String method_7876() {return "item." + id.replace(':', '.');}

	public static class class_1793 {}
}
