// Stand-in for Minecraft's block.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_2248 {
	public static final class_2248 AIR = new class_2248("block.minecraft.air", null);
	private final String translationKey;
	private final class_1792 item;
	private final List<class_1792> drops;
	protected class_2680 defaultState = new class_2680(this, Map.of());

	public class_2248(String translationKey, class_1792 item, class_1792... drops) {
		this.translationKey = translationKey;
		this.item = item;
		this.drops = List.of(drops);
	}

	public String method_9539() {return translationKey;}

	public class_1792 method_8389() {return item;}

	public class_2680 method_9564() {return defaultState;}

	public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
		return state.method_26204().drops.stream().map(drop -> new class_1799(drop, 1)).toList();
	}

	/** Grows a column of this block by one on top of pos while the column is shorter than maxHeight. */
	protected void growColumn(class_1937 world, class_2338 pos, int maxHeight) {
		if (world.method_8320(pos.method_10086(1)).method_26204() != AIR) return;
		int height = 1;
		while (world.method_8320(pos.method_10086(-height)).method_26204() == this) height++;
		// The column grows on every call, whereas Minecraft's cactus and sugar cane advance an age
		// property and grow only once it reaches 15.
		if (height < maxHeight) world.method_8652(pos.method_10086(1), defaultState, 3);
	}
}
