// Stand-in for Minecraft's block entity.
package net.minecraft;

public class class_2586 {
	public class_2487 method_16887(class_7225.class_7874 registries) {
		class_2487 nbt = new class_2487();
		writeNbt(nbt, registries);
		return nbt;
	}

	protected void writeNbt(class_2487 nbt, class_7225.class_7874 registries) {}
}
