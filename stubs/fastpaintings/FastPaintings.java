// Stand-in for the Fast Paintings mod: its painting block and the master block entity holding the variant.
package fastpaintings;

import net.minecraft.class_1535;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2769;
import net.minecraft.class_6880;
import net.minecraft.class_7225;

public class FastPaintings {
	public static final class_2248 PAINTING_BLOCK = new class_2248("block.fastpaintings.painting", null);
	public static final class_2769<Integer> X_OFFSET = new class_2769<>("x_offset");
	public static final class_2769<Integer> Y_OFFSET = new class_2769<>("y_offset");

	public static class MasterBlockEntity extends class_2586 {
		private final class_6880.class_6883<class_1535> variant;

		public MasterBlockEntity(class_6880.class_6883<class_1535> variant) {this.variant = variant;}

		@Override
		protected void writeNbt(class_2487 nbt, class_7225.class_7874 registries) {nbt.put("variant", variant.comp_349().name());}
	}
}
