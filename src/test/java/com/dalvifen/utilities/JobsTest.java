/*
 * Drives each feature of the mod from outside, through the events' invokers, CONFIG's setters and
 * the objects the mod changes, then checks world, entity and file state. Both test classes call
 * the flag-guarded Example.start(), so they share one server, one CONFIG and one config file. A
 * test that turns an option off or changes the height puts it back before asserting on the result,
 * so a failing check never leaves CONFIG changed for later tests.
 */
package com.dalvifen.utilities;

import static com.dalvifen.utilities.DalvifenUtilities.CONFIG;
import static example.Example.*;
import static net.minecraft.class_1269.field_5812;
import static org.junit.jupiter.api.Assertions.*;

import com.dalvifen.utilities.config.DalvifenUtilitiesConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** One test a job, through the mod as the stand-in game starts it, with its mixins applied. */
class JobsTest {
	/**
	 * The path is relative to the working directory and matches config/<name>.json5, where the
	 * config wrapper reads and writes; RulesTest reuses it.
	 */
	static final Path FILE = Path.of("config", "hollis-utilities.json5");

	/**
	 * After its first call start() returns at once, so only the first test class to run boots the
	 * game.
	 */
	@BeforeAll
	static void startGame() throws Exception {start();}

	@Test
	void modStartRegistersThePaintBrush() {
		// assertSame needs the registry to hold this exact field object under the mod's namespace,
		// not an equal copy.
		assertSame(ItemInit.PAINT_BRUSH, class_1792.REGISTRY.get("hollis-utilities:paint_brush"));
		assertEquals("item.hollis-utilities.paint_brush", ItemInit.PAINT_BRUSH.method_7876());
	}

	@Test
	void clientStartRuns() throws Exception {
		// entrypoints builds fresh instances from fabric.mod.json on each call, so this checks
		// which class the file names first under client.
		assertInstanceOf(DalvifenUtilitiesClient.class, Launcher.entrypoints("client").get(0));
	}

	@Test
	void dataGenerationCreatesOneEmptyPack() throws Exception {
		FabricDataGenerator generator = Launcher.runDataGeneration();
		assertEquals(1, generator.packs.size());
		assertEquals(List.of(), generator.packs.get(0).providers);
	}

	@Test
	void configIsWrittenWithDefaultsThenReadAndSaved() throws Exception {
		// Files.delete throws when the file is missing, so this step needs a file that an earlier
		// load wrote; removing it makes the next load write the defaults.
		Files.delete(FILE);
		DalvifenUtilitiesConfig.createAndLoad();
		assertTrue(Files.readString(FILE).contains("\"maximumHeightForCactusAndSugarCane\": 64"));
		// Jankson accepts the unquoted JSON5 keys, and load keeps 100 rather than the default 64.
		Files.writeString(FILE, "{maximumHeightForCactusAndSugarCane: 100, enableFenceJump: false}");
		DalvifenUtilitiesConfig config = DalvifenUtilitiesConfig.createAndLoad();
		assertEquals(100, config.maximumHeightForCactusAndSugarCane());
		// The setter is expected to save at once: the next read finds true on disk with no
		// explicit save call.
		config.enableFenceJump(true);
		assertTrue(config.enableFenceJump());
		assertTrue(Files.readString(FILE).contains("\"enableFenceJump\": true"));
		Files.delete(FILE);
	}

	@Test
	void paintBrushGivesAPaintingASameSizeVariant() {
		class_3218 world = new class_3218(SERVER);
		class_1534 painting = painting(world, OLD);
		// OLD is 1×1 and not in the placeable tag, and HARBOUR is 2×2, so only SUNRISE and MEADOW
		// can be picked; either may come up, hence the set check.
		assertEquals(field_5812, useEntity(player(world, ItemInit.PAINT_BRUSH), painting));
		assertTrue(Set.of(SUNRISE, MEADOW).contains(painting.method_43404().comp_349()));
		// The world still belongs to SERVER, so expecting the holder from next, whose tag holds
		// only SUNRISE, checks that the brush reads paintings from the most recently started
		// server. SERVER.start() runs before the assertion, so a failure cannot leave next in
		// place.
		MinecraftServer next = new MinecraftServer();
		class_6880<class_1535> sunrise = new class_6880.class_6883<>(SUNRISE);
		paintings(next, sunrise);
		next.start();
		useEntity(player(world, ItemInit.PAINT_BRUSH), painting);
		SERVER.start();
		assertSame(sunrise, painting.method_43404());
	}

	@Test
	void paintBrushTurnsAFastPaintingsBlockIntoAPainting() {
		class_3218 world = new class_3218(SERVER);
		// Offsets 1 and 1 put the master block one up and one east of the clicked block, at (1,
		// 71, 0).
		class_2338 master = fastPainting(world, new class_2338(0, 70, 0), 1, 1, HARBOUR);
		assertEquals(field_5812, useBlock(player(world, ItemInit.PAINT_BRUSH), new class_2338(0, 70, 0)));
		assertFalse(world.blocks.containsKey(master));
		// The painting is not spawned during the click; it appears only after the server runs its
		// queued tasks.
		assertEquals(List.of(), world.entities);
		SERVER.runTasks();
		class_1534 painting = (class_1534) world.entities.get(0);
		assertEquals(List.of(HARBOUR, class_2350.NORTH, 1.0, 70.0, 0.0), List.of(painting.method_43404().comp_349(), painting.facing, painting.x, painting.y, painting.z));
	}

	@Test
	void rightClickHarvestsAndReplantsAGrownCrop() {
		class_3218 world = new class_3218(SERVER);
		class_3222 player = player(world, STICK);
		class_2338 pos = grown(world, WHEAT_CROP, new class_2338(0, 64, 0));
		assertEquals(field_5812, useBlock(player, pos));
		assertEquals(0, world.method_8320(pos).method_11654(class_2302.field_10835));
		assertEquals(List.of("1 item.minecraft.wheat", "0 item.minecraft.wheat_seeds", "1 item.minecraft.wheat_seeds"), drops(world));
		assertEquals(1, player.mainHand.damage);
		// This crop subclass reports its own age property, so the reset must go through that
		// property, and the state must end up holding only that property at 0.
		class_2769<Integer> age = new class_2769<>("age");
		class_2302 crop = new class_2302("block.minecraft.beetroots", SEEDS) {
			@Override
			public class_2769<Integer> method_9824() {return age;}
		};
		world.method_8652(pos, crop.method_9564().method_11657(age, 7), 3);
		assertEquals(field_5812, useBlock(player, pos));
		assertEquals(Map.of(age, 0), world.method_8320(pos).values());
	}

	@Test
	void hoeHarvestsTheRingAroundAndUpwardForCocoa() {
		class_3218 world = new class_3218(SERVER);
		for (int x = -2; x <= 2; x++) grown(world, WHEAT_CROP, new class_2338(x, 64, 0));
		class_2338 cocoa = grown(world, COCOA, new class_2338(1, 71, 0));
		useBlock(player(world, HOE), new class_2338(0, 64, 0));
		useBlock(player(world, HOE), grown(world, COCOA, new class_2338(0, 70, 0)));
		// A hoe click at x 0 harvests x −1 to 1, back to age 0, while x ±2 stay at 7.
		for (int x = -2; x <= 2; x++) assertEquals(Math.abs(x) > 1 ? 7 : 0, world.method_8320(new class_2338(x, 64, 0)).method_11654(class_2302.field_10835));
		// The click on cocoa at (0, 70, 0) also reaches the cocoa one east and one up at (1, 71,
		// 0), taking age 2 back to 0 and keeping its east facing.
		assertEquals(0, world.method_8320(cocoa).method_11654(class_2282.field_10779));
		assertEquals(class_2350.EAST, world.method_8320(cocoa).method_11654(class_2282.field_11177));
	}

	@Test
	void totemInABackSlotSavesFromALethalHit() {
		class_3222 player = player(new class_3218(SERVER), STICK);
		player.method_31548().slots[20] = new class_1799(class_1802.field_8288, 1);
		player.method_6092(new class_1293("poison", 100, 0));
		// 100 damage with an empty tag set is lethal, and the totem sits in slot 20, not in a
		// hand. The expected result is health 1, only the three listed effects (the poison is
		// gone), and a count of 0 in that slot.
		player.damage(new class_1282(Set.of()), 100.0F);
		assertEquals(1.0F, player.health);
		assertEquals(Set.of(class_1294.field_5924, class_1294.field_5898, class_1294.field_5918), player.effects.keySet());
		assertEquals(0, player.method_31548().slots[20].count);
	}

	@Test
	void tradesKeepTheirUsesWhileTheOptionIsOn() {
		class_1914 trade = new class_1914();
		trade.increaseUses();
		assertEquals(0, trade.uses);
		CONFIG.enableInfiniteTrade(false);
		trade.increaseUses();
		CONFIG.enableInfiniteTrade(true);
		assertEquals(1, trade.uses);
	}

	@Test
	void fenceBesideTheLocalPlayerGivesAJumpBoost() {
		// At x 0.5 the player is in block 0, and the fence at x 1 is beside it, which gives 0.05.
		// With the effect at amplifier 1 the expected power is 0.2.
		class_746 player = jumper(0.5, 1);
		assertEquals(0.05F, player.getJumpBoostPower());
		player.method_6092(new class_1293(class_1294.field_5913, 100, 1));
		assertEquals(0.2F, player.getJumpBoostPower(), 1e-6);
		CONFIG.enableFenceJump(false);
		float off = jumper(0.5, 1).getJumpBoostPower();
		CONFIG.enableFenceJump(true);
		assertEquals(0.0F, off);
	}

	@Test
	void cactusAndSugarCaneGrowToTheConfiguredHeight() {
		CONFIG.maximumHeightForCactusAndSugarCane(5);
		// Ten random ticks are given, one at each height from 0 to 9, yet both columns are
		// expected to end 5 blocks high, the value set just before.
		List<Integer> heights = List.of(heightAfterTicks(new class_2266(), 10), heightAfterTicks(new class_2523(), 10));
		CONFIG.maximumHeightForCactusAndSugarCane(64);
		assertEquals(List.of(5, 5), heights);
	}
}
