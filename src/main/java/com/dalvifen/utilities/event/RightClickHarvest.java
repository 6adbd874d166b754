/*
 * Server-side right-click harvesting of mature crops of three block kinds. It spawns the harvested
 * stacks as item entities with one copy of the block's item removed, resets the block to age 0 and
 * wears the held stack. With hoe AOE enabled and a hoe in either hand, it also harvests positions
 * around the clicked block, and for class_2282 it repeats those positions on higher layers. onUse
 * returns field_5812 whenever the clicked block is mature, even with no hoe held.
 */
package com.dalvifen.utilities.event;

import com.dalvifen.utilities.DalvifenUtilities;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public class RightClickHarvest {

	public static class_1269 onUse(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
		// Right Click Harvesting
		if (world.method_8608() || !DalvifenUtilities.CONFIG.enableRightClickHarvest())
			return class_1269.field_5811;

		class_2680 targetBlockState = world.method_8320(hitResult.method_17777());
		class_2248 targetBlock = targetBlockState.method_26204();

		// Early return for non-harvestable blocks
		if (!isHarvestableCrop(targetBlockState, targetBlock))
			return class_1269.field_5811;

		// Get the player's hand that's holding a hoe
		class_1304 handSlot = class_1304.field_6173;
		// The main hand is preferred; the off hand is used only when it holds a hoe and the main
		// hand does not. With no hoe at all, the main-hand stack and field_6173 are kept, so that
		// stack is still worn.
		class_1799 handStack = player.method_6047();
		boolean isUsingHoe = handStack.method_7909() instanceof class_1794;

		if (!isUsingHoe) {
			class_1799 offHandStack = player.method_6079();
			if (offHandStack.method_7909() instanceof class_1794) {
				handStack = offHandStack;
				isUsingHoe = true;
				handSlot = class_1304.field_6171;
			}
		}

		// Get the area of effect for the hoe
		int horizontalRadius = 1;
		if (isUsingHoe && DalvifenUtilities.CONFIG.enableHoeAOEHarvest()) {
			// Half the hoe's method_8022().method_8027() value, rounded with halves going up. For
			// example, 6 gives 3, 3 gives 2, and 2 gives 1, which adds no extra positions.
			horizontalRadius = Math.round(((class_1794) handStack.method_7909()).method_8022().method_8027() / 2.0f);
		}

		// Only class_2282 targets get extra layers, one per radius step; every other block kind
		// stays at y = 0.
		int verticalRadius = targetBlock instanceof class_2282 ? horizontalRadius : 1;

		// Handle the main block
		harvestCrop(player, world, hitResult, hitResult.method_17777(), handStack, handSlot);

		// Handle the additional blocks when horizontalRadius > 1
		if (horizontalRadius > 1) {
			for (int y = 0; y < verticalRadius; y++) {
				for (int i = 0; i < horizontalRadius; i++) {
					// Calculate angle around the circle
					double angle = 2 * Math.PI * i / horizontalRadius;
					// Calculate the x and z offsets based on the angle
					int x = (int) Math.round(Math.cos(angle));
					int z = (int) Math.round(Math.sin(angle));

					// Create the block position
					class_2338 pos = hitResult.method_17777().method_10069(x, y, z);
					harvestCrop(player, world, hitResult, pos, handStack, handSlot);
				}
			}
		}

		// Ends the use here even if no extra position was harvested, so later handlers never see
		// it.
		return class_1269.field_5812;
	}

	/**
	 * Checks maturity again because the extra positions are unverified. The cast to class_3218 is
	 * reached only after onUse's world.method_8608() check.
	 */
	private static void harvestCrop(class_1657 player, class_1937 world, class_3965 hitResult, class_2338 pos, class_1799 handStack, class_1304 handSlot) {
		class_2680 state = world.method_8320(pos);
		class_2248 block = state.method_26204();

		// Early return for non-harvestable blocks
		if (!isHarvestableCrop(state, block))
			return;

		class_1792 asItem = block.method_8389();
		AtomicBoolean removedSeed = new AtomicBoolean(false);

		class_2248.method_9609(state, (class_3218) world, pos, null, player, handStack).forEach(
				itemStack -> {
					class_1792 item = itemStack.method_7909();
					// Only the first stack of the block's own item is reduced, and only by one.
					// The AtomicBoolean carries that flag across lambda calls, since the lambda
					// cannot reassign a local.
					if (!removedSeed.get() && item == asItem) {
						itemStack.method_7934(1);
						removedSeed.set(true);
					}
					// Every stack spawns at the clicked block's coordinates, not at pos, so drops
					// from extra positions gather at the clicked block.
					world.method_8649(new class_1542(world, hitResult.method_17777().method_10263(), hitResult.method_17777().method_10264(), hitResult.method_17777().method_10260(), itemStack));
				}
		);

		// Replant the seed
		replantSeed(world, pos, state, block);

		// Wear out the held item
		handStack.method_7970(1, player, handSlot);
	}

	private static void replantSeed(class_1937 world, class_2338 pos, class_2680 state, class_2248 block) {
		// Sets the crop's own age property, field_10779 or field_11306 to 0 on the block's default
		// state. Any block that is neither class_2302 nor class_2282 is treated as class_2421.
		class_2680 plantState = state.method_26204().method_9564().method_11657(
				block instanceof class_2302 cropBlock ? cropBlock.method_9824() :
						block instanceof class_2282 ? class_2282.field_10779 : class_2421.field_11306, 0);

		// Copies field_11177 from the old state, because the default state would otherwise replace
		// it.
		if (block instanceof class_2282)
			plantState = plantState.method_11657(class_2282.field_11177, state.method_11654(class_2282.field_11177));

		world.method_8652(pos, plantState, 3);
		// class_2421 plays field_17613; the other two kinds play field_17611.
		world.method_8396(null, pos, block instanceof class_2421 ? class_3417.field_17613 : class_3417.field_17611,
				class_3419.field_15245, 1.0f, 1.0f);
	}

	/**
	 * class_2282 is mature when field_10779 is at least 2, class_2302 when its method_9825 says
	 * so, and class_2421 when field_11306 is at least 3. Any other block is never harvestable.
	 */
	private static boolean isHarvestableCrop(class_2680 state, class_2248 block) {
		boolean result = false;
		if (block instanceof class_2282) {
			result = state.method_11654(class_2282.field_10779) >= 2;
		} else if (block instanceof class_2302 cropBlock) {
			result = cropBlock.method_9825(state);
		} else if (block instanceof class_2421) {
			result = state.method_11654(class_2421.field_11306) >= 3;
		}
		return result;
	}
}
