// The stand-in game's start: loads the mod, starts the server, plays each job once and prints the results.
package example;

import com.dalvifen.utilities.DalvifenUtilities;
import com.dalvifen.utilities.ItemInit;

import fastpaintings.FastPaintings;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Example {
	public static final MinecraftServer SERVER = new MinecraftServer();
	public static final class_1535 SUNRISE = new class_1535("sunrise", 1, 1), MEADOW = new class_1535("meadow", 1, 1),
			HARBOUR = new class_1535("harbour", 2, 2), OLD = new class_1535("old", 1, 1);
	public static final class_1792 SEEDS = item("wheat_seeds"), BEANS = item("cocoa_beans"), STICK = item("stick"),
			HOE = new class_1794(new class_1832(4), new class_1792.class_1793()).register("minecraft:iron_hoe");
	public static final class_2302 WHEAT_CROP = new class_2302("block.minecraft.wheat", SEEDS, item("wheat"), SEEDS, SEEDS);
	public static final class_2282 COCOA = new class_2282(BEANS, BEANS, BEANS);
	private static boolean started;

	/** Starts the game once: the painting registry, the mod through the launcher, then the server. */
	public static synchronized void start() throws Exception {
		if (started) return;
		started = true;
		paintings(SERVER, new class_6880.class_6883<>(SUNRISE), new class_6880.class_6883<>(MEADOW), new class_6880.class_6883<>(HARBOUR));
		Launcher.launch();
		SERVER.start();
	}

	/** Gives server a painting registry whose placeable tag holds these entries. */
	@SafeVarargs
	public static void paintings(MinecraftServer server, class_6880<class_1535>... placeable) {
		class_7225.class_7226<class_1535> paintings = new class_7225.class_7226<>();
		paintings.tags.put(class_7406.field_38929, List.of(placeable));
		server.method_30611().put(class_7924.field_41209, paintings);
	}

	static class_1792 item(String name) {return new class_1792(new class_1792.class_1793()).register("minecraft:" + name);}

	public static class_3222 player(class_3218 world, class_1792 held) {
		class_3222 player = new class_3222(world);
		player.mainHand = new class_1799(held, 1);
		return player;
	}

	public static class_1534 painting(class_1937 world, class_1535 variant) {
		return new class_1534(world, new class_2338(0, 64, 0), class_2350.NORTH, new class_6880.class_6883<>(variant));
	}

	public static class_1269 useBlock(class_1657 player, class_2338 pos) {
		return UseBlockCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.MAIN_HAND, new class_3965(pos));
	}

	public static class_1269 useEntity(class_1657 player, class_1297 target) {
		return UseEntityCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.MAIN_HAND, target, new class_3966(target));
	}

	/** A grown crop at pos: wheat at age 7, or cocoa at age 2 facing east. */
	public static class_2338 grown(class_1937 world, class_2248 block, class_2338 pos) {
		class_2680 state = block.method_9564();
		world.method_8652(pos, block == COCOA ? state.method_11657(class_2282.field_10779, 2).method_11657(class_2282.field_11177, class_2350.EAST) : state.method_11657(class_2302.field_10835, 7), 3);
		return pos;
	}

	/** A Fast Paintings painting clicked at pos, facing north; returns its master block, which holds variant. */
	public static class_2338 fastPainting(class_1937 world, class_2338 pos, int xOffset, int yOffset, class_1535 variant) {
		class_2680 state = FastPaintings.PAINTING_BLOCK.method_9564().method_11657(class_2741.field_12481, class_2350.NORTH);
		world.method_8652(pos, state.method_11657(FastPaintings.X_OFFSET, xOffset).method_11657(FastPaintings.Y_OFFSET, yOffset), 3);
		class_2338 master = pos.method_10086(yOffset).method_10079(class_2350.EAST, xOffset);
		world.method_8652(master, state, 3);
		world.blockEntities.put(master, new FastPaintings.MasterBlockEntity(new class_6880.class_6883<>(variant)));
		return master;
	}

	public static List<String> drops(class_1937 world) {
		return world.entities.stream().map(entity -> ((class_1542) entity).stack).map(stack -> stack.count + " " + stack.method_7909().method_7876()).toList();
	}

	/** The local player at (x, 64, 0.5) in a client world with a fence at (fenceX, 64, 0). */
	public static class_746 jumper(double x, int fenceX) {
		class_746 player = new class_746(new class_1937(null));
		player.x = x;
		player.y = 64;
		player.z = 0.5;
		player.method_5770().method_8652(new class_2338(fenceX, 64, 0), new class_2354().method_9564(), 3);
		return player;
	}

	/** The height of a column of cactus or sugar cane, one block high at first, after a random tick at each height. */
	public static int heightAfterTicks(class_2248 block, int ticks) {
		class_3218 world = new class_3218(SERVER);
		world.method_8652(new class_2338(0, 0, 0), block.method_9564(), 3);
		for (int y = 0; y < ticks; y++) {
			if (block instanceof class_2266 cactus) cactus.randomTick(world, new class_2338(0, y, 0));
			else ((class_2523) block).randomTick(world, new class_2338(0, y, 0));
		}
		int height = 0;
		while (world.method_8320(new class_2338(0, height, 0)).method_26204() == block) height++;
		return height;
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("1. Items " + class_1792.REGISTRY.keySet() + ", brush key " + ItemInit.PAINT_BRUSH.method_7876());
		System.out.println("2. Client entrypoints " + Launcher.entrypoints("client"));
		System.out.println("3. Data generation packs: " + Launcher.runDataGeneration().packs.size());
		System.out.println("4. Config maximum height: " + DalvifenUtilities.CONFIG.maximumHeightForCactusAndSugarCane());

		class_3218 world = new class_3218(SERVER);
		class_3222 player = player(world, ItemInit.PAINT_BRUSH);
		class_1534 painting = painting(world, OLD);
		System.out.println("5. Brush on a painting: " + useEntity(player, painting) + ", " + OLD + " -> " + painting.method_43404().comp_349());
		class_2338 master = fastPainting(world, new class_2338(0, 70, 0), 1, 1, HARBOUR);
		System.out.print("6. Brush on a Fast Paintings block: " + useBlock(player, new class_2338(0, 70, 0)) + ", master block left " + world.blocks.containsKey(master));
		SERVER.runTasks();
		painting = (class_1534) world.entities.get(0);
		System.out.println(", painting " + painting.method_43404().comp_349() + " facing " + painting.facing + " at " + painting.x + " " + painting.y + " " + painting.z);

		world = new class_3218(SERVER);
		player = player(world, STICK);
		System.out.print("7. Harvest: " + useBlock(player, grown(world, WHEAT_CROP, new class_2338(0, 64, 0))));
		System.out.println(", drops " + drops(world) + ", replanted " + world.blocks.values().iterator().next().values() + ", stick wear " + player.mainHand.damage);
		world.method_8652(new class_2338(0, 64, 0), WHEAT_CROP.method_9564().method_11657(class_2302.field_10835, 3), 3);
		System.out.println("7. Harvest on young wheat: " + useBlock(player, new class_2338(0, 64, 0)) + ", drops " + drops(world).size());

		world = new class_3218(SERVER);
		player = player(world, HOE);
		for (int x = -2; x <= 2; x++) grown(world, WHEAT_CROP, new class_2338(x, 64, 0));
		useBlock(player, new class_2338(0, 64, 0));
		grown(world, COCOA, new class_2338(1, 71, 0));
		useBlock(player, grown(world, COCOA, new class_2338(0, 70, 0)));
		System.out.println("8. Hoe harvest: " + world.blocks.entrySet().stream().map(e -> e.getKey() + " " + e.getValue().values()).toList() + ", hoe wear " + player.mainHand.damage);

		player.method_31548().slots[20] = new class_1799(class_1802.field_8288, 1);
		player.damage(new class_1282(Set.of()), 100.0F);
		System.out.println("9. Totem in slot 20, lethal hit: health " + player.health + ", effects " + player.effects.keySet() + ", totems left " + player.method_31548().slots[20].count);

		class_1914 trade = new class_1914();
		for (int i = 0; i < 3; i++) trade.increaseUses();
		System.out.println("10. Trade used 3 times: uses " + trade.uses);
		System.out.println("11. Jump power beside a fence: " + jumper(0.5, 1).getJumpBoostPower());
		System.out.println("12. Heights after 100 random ticks: cactus " + heightAfterTicks(new class_2266(), 100) + ", sugar cane " + heightAfterTicks(new class_2523(), 100));
	}
}
