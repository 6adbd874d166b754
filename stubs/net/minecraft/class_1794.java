// Stand-in for Minecraft's hoe item.
package net.minecraft;

public class class_1794 extends class_1792 {
	private final class_1832 material;

	public class_1794(class_1832 material, class_1793 settings) {
		super(settings);
		this.material = material;
	}

	public class_1832 method_8022() {return material;}
}
