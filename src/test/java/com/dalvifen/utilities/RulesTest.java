/*
 * Checks the cases where the mod's handlers must return field_5811 and leave state unchanged. It
 * also covers PaintBrush's two helpers, the off-hand hoe, refused rescues, negative coordinates in
 * the fence check and height rejection. It shares the guarded Example.start() with JobsTest, so
 * both classes run against one server and one CONFIG. Each test that turns an option off turns it
 * back on before asserting.
 */
package com.dalvifen.utilities;

import static com.dalvifen.utilities.DalvifenUtilities.CONFIG;
import static example.Example.*;
import static net.minecraft.class_1269.field_5811;
import static org.junit.jupiter.api.Assertions.*;

import com.dalvifen.utilities.config.DalvifenUtilitiesConfig;
import com.dalvifen.utilities.event.PaintBrush;
import com.mojang.datafixers.util.Pair;

import fastpaintings.FastPaintings;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The rules, branches and error paths that the jobs rest on. */
class RulesTest {
	@BeforeAll
	static void startGame() throws Exception {start();}

	@Test
	void brushPassesForAnotherItemTheClientTheOptionOffNoSameSizeVariantOrNoMasterBlock() {
		class_3218 world = new class_3218(SERVER);
		class_1534 painting = painting(world, OLD);
		// A world built with null serves as the client side here; the brush is in hand, so only
		// the side can make the handler pass.
		class_746 client = new class_746(new class_1937(null));
		client.mainHand = new class_1799(ItemInit.PAINT_BRUSH, 1);
		assertEquals(field_5811, useEntity(player(world, STICK), painting));
		assertEquals(field_5811, useEntity(client, painting));
		// A 9×9 variant has no same-size entry in the placeable tag, so there is nothing to switch
		// to.
		assertEquals(field_5811, useEntity(player(world, ItemInit.PAINT_BRUSH), painting(world, new class_1535("huge", 9, 9))));
		CONFIG.enablePaintBrush(false);
		class_1269 off = useEntity(player(world, ItemInit.PAINT_BRUSH), painting);
		CONFIG.enablePaintBrush(true);
		assertEquals(field_5811, off);
		assertEquals(OLD, painting.method_43404().comp_349());
		// This painting block has no offsets set, so they read as 0, 0 and its master is the
		// clicked block itself, which has no master block entity.
		world.method_8652(new class_2338(0, 64, 0), FastPaintings.PAINTING_BLOCK.method_9564().method_11657(class_2741.field_12481, class_2350.NORTH), 3);
		assertEquals(field_5811, useBlock(player(world, ItemInit.PAINT_BRUSH), new class_2338(0, 64, 0)));
	}

	@Test
	void applicablePaintingsArePlaceableAndTheSameSize() {
		// OLD is 1×1 but absent from the placeable tag, so only SUNRISE and MEADOW qualify; the
		// 2×2 HARBOUR is left out.
		assertEquals(Set.of(SUNRISE, MEADOW), Set.copyOf(PaintBrush.getApplicablePaintings(OLD).stream().map(class_6880::comp_349).toList()));
	}

	@Test
	void offsetsComeFromTheStateOrAreZero() {
		class_2680 state = FastPaintings.PAINTING_BLOCK.method_9564();
		assertEquals(Pair.of(2, 3), PaintBrush.getOffsetsFromState(state.method_11657(FastPaintings.X_OFFSET, 2).method_11657(FastPaintings.Y_OFFSET, 3)));
		assertEquals(Pair.of(0, 0), PaintBrush.getOffsetsFromState(state));
	}

	@Test
	void harvestPassesForYoungCropsNonCropsTheClientOrTheOptionOff() {
		class_3218 world = new class_3218(SERVER);
		// Wheat at 6 and cocoa at 1 are each one stage short of the ages Example.grown sets, and
		// the fence is no crop.
		world.method_8652(new class_2338(0, 64, 0), WHEAT_CROP.method_9564().method_11657(class_2302.field_10835, 6), 3);
		world.method_8652(new class_2338(1, 64, 0), COCOA.method_9564().method_11657(class_2282.field_10779, 1), 3);
		world.method_8652(new class_2338(2, 64, 0), new class_2354().method_9564(), 3);
		for (int x = 0; x < 3; x++) assertEquals(field_5811, useBlock(player(world, STICK), new class_2338(x, 64, 0)));
		class_1937 client = new class_1937(null);
		assertEquals(field_5811, useBlock(new class_746(client), grown(client, WHEAT_CROP, new class_2338(0, 64, 0))));
		CONFIG.enableRightClickHarvest(false);
		class_1269 off = useBlock(player(world, STICK), grown(world, WHEAT_CROP, new class_2338(3, 64, 0)));
		CONFIG.enableRightClickHarvest(true);
		assertEquals(field_5811, off);
		assertEquals(List.of(), world.entities);
	}

	@Test
	void hoeInTheOffHandHarvestsTheRingAndTakesTheWear() {
		class_3218 world = new class_3218(SERVER);
		class_3222 player = player(world, STICK);
		player.offHand = new class_1799(HOE, 1);
		useBlock(player, grown(world, WHEAT_CROP, new class_2338(0, 64, 0)));
		useBlock(player, grown(world, WHEAT_CROP, new class_2338(1, 64, 0)));
		// Each use harvests one grown crop, because the first crop was replanted at age 0 before
		// the second click. The hoe in the off hand takes both wears and the held stick none.
		assertEquals(List.of(0, 2), List.of(player.mainHand.damage, player.offHand.damage));
	}

	@Test
	void noRescueThroughTheBypassTagWithoutATotemOrWithTheOptionOff() {
		class_3222 bypassed = player(new class_3218(SERVER), class_1802.field_8288);
		bypassed.damage(new class_1282(Set.of(class_8103.field_42242)), 100.0F);
		class_3222 without = player(new class_3218(SERVER), STICK);
		without.damage(new class_1282(Set.of()), 100.0F);
		CONFIG.enableTotemAnywhere(false);
		class_3222 off = player(new class_3218(SERVER), class_1802.field_8288);
		off.damage(new class_1282(Set.of()), 100.0F);
		CONFIG.enableTotemAnywhere(true);
		// The hit tagged class_8103.field_42242 kills even with a totem in hand and leaves that
		// totem unused. Without a totem, or with the option off, health also ends at 0.
		assertEquals(List.of(0.0F, 0.0F, 0.0F, 1), List.of(bypassed.health, without.health, off.health, bypassed.mainHand.count));
	}

	@Test
	void fenceJumpUsesTheBlockThePlayerStandsInAtNegativeCoordinates() {
		// At x −0.5 the player stands in block −1, so the fence at −2 is adjacent and gives 0.05,
		// while the fence at 1 is two blocks away. Rounding toward zero would pick block 0 and
		// reverse both results.
		assertEquals(0.05F, jumper(-0.5, -2).getJumpBoostPower());
		assertEquals(0.0F, jumper(-0.5, 1).getJumpBoostPower());
	}

	@Test
	void heightOutsideTwoTo256IsRejectedFromTheFileAndTheSetter() throws Exception {
		// 1 and 300 both fall outside the range: load keeps the default 64, and the setter leaves
		// CONFIG's value unchanged.
		for (int height : new int[] {1, 300}) {
			Files.writeString(JobsTest.FILE, "{maximumHeightForCactusAndSugarCane: " + height + "}");
			assertEquals(64, DalvifenUtilitiesConfig.createAndLoad().maximumHeightForCactusAndSugarCane());
			CONFIG.maximumHeightForCactusAndSugarCane(height);
			assertEquals(64, CONFIG.maximumHeightForCactusAndSugarCane());
		}
		Files.delete(JobsTest.FILE);
	}
}
