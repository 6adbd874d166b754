/*
 * Server-side paint brush handling. Using the brush on a painting entity gives it a random variant
 * of the same width and height. Using it on a block whose id contains "fastpaintings" locates that
 * painting's master block entity and reads its variant by reflection. It then calls
 * world.method_8650 on the master position and spawns a painting entity with a same-size variant.
 * Candidates come only from the static paintingVariants list, so loadPaintings must have run;
 * while the list is empty, every use passes.
 */
package com.dalvifen.utilities.event;

import com.dalvifen.utilities.DalvifenUtilities;
import com.mojang.datafixers.util.Pair;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Objects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1534;
import net.minecraft.class_1535;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7406;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class PaintBrush {

    /**
     * Static, so it outlives a single server. loadPaintings refills it at each server start.
     */
    private static final java.util.List<class_6880<class_1535>> paintingVariants = new java.util.ArrayList<>();

    /**
     * Keeps only the entries of the server's class_7924.field_41209 registry returned for
     * class_7406.field_38929, so variants outside that set are never offered.
     */
    public static void loadPaintings(MinecraftServer server) {
        // Emptied first so a later server start does not keep the previous server's variants.
        paintingVariants.clear();
        class_7225.class_7226<class_1535> registry = server.method_30611().method_46762(class_7924.field_41209);

        for (class_6880<class_1535> variant : registry.method_46735(class_7406.field_38929)) {
            paintingVariants.add(variant);
        }
    }

    /**
     * The new variant is element 0 of a shuffled same-size list that may include the current
     * variant. For example, a 2x1 painting with three 2x1 candidates gets one of the three at
     * random, possibly its own.
     */
    public static class_1269 onEntityUse(class_1657 player, class_1937 world, class_1268 hand, class_1297 target, class_3966 hitResult) {
        if (shouldPassEvent(player, world, hand)) return class_1269.field_5811;

        // Check if the target is a painting
        if (target instanceof class_1534 painting) {
            java.util.List<class_6880<class_1535>> applicablePaintings = getApplicablePaintings(painting.method_43404().comp_349());
            // The list is empty before loadPaintings runs, or when no loaded variant has this
            // size.
            if (applicablePaintings.isEmpty()) return class_1269.field_5811;

            class_6880<class_1535> newVariant = applicablePaintings.get(0);
            painting.method_43402(newVariant);
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    public static class_1269 onBlockUse(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
        if (shouldPassEvent(player, world, hand)) return class_1269.field_5811;

        class_2338 blockPos = hitResult.method_17777();
        class_2680 blockState = world.method_8320(blockPos);
        class_2248 block = blockState.method_26204();

        // Blocks whose method_9539 string lacks "fastpaintings" pass straight through, leaving
        // them to the harvest handler.
        if (!block.method_9539().contains("fastpaintings")) return class_1269.field_5811;

        try {
            // Throws if the block has no facing property
            class_2350 blockFacing = blockState.method_11654(class_2741.field_12481);
            Pair<Integer,Integer> offsets = getOffsetsFromState(blockState);

            // Walks from the clicked piece back to the master. It moves by y_offset with
            // method_10086, then by x_offset along blockFacing.method_10170(). For example, a
            // piece with x_offset 1 and y_offset 2 leads two steps by method_10086 and one step
            // along that direction; offsets of (0,0) mean the clicked block is the master.
            class_2338 masterPos = blockPos.method_10086(offsets.getSecond()).method_10079(blockFacing.method_10170(), offsets.getFirst());
            class_2586 masterBlockEntity = world.method_8321(masterPos);

            if (masterBlockEntity == null) return class_1269.field_5811;

            class_2487 masterBlockNbt = masterBlockEntity.method_16887(world.method_30349());
            // Guards the reflective read: a block entity whose saved data has no "variant" entry
            // passes here instead of reaching getFieldValue.
            if (masterBlockNbt.method_10580("variant") == null) return class_1269.field_5811;

            // The cast throws if the field holds another type, and the catch below turns that into
            // field_5811.
            class_6880.class_6883<?> variantHolder = (class_6880.class_6883<?>) getFieldValue(masterBlockEntity);
            if (!(variantHolder.comp_349() instanceof class_1535 paintingVariant)) return class_1269.field_5811;

            java.util.List<class_6880<class_1535>> applicablePaintings = getApplicablePaintings(paintingVariant);
            if (applicablePaintings.isEmpty()) return class_1269.field_5811;

            class_6880<class_1535> newVariant = applicablePaintings.get(0);
            world.method_8650(masterPos, false);

            // The spawn position is derived from the master position and the new variant's size,
            // not from the clicked piece.
            class_2338 newPos = adjustSpawnPosition(masterPos, newVariant.comp_349(), blockFacing);
            spawnPainting(world, newPos, blockFacing, newVariant);
            return class_1269.field_5812;

        } catch (Exception e) {
            return class_1269.field_5811;
        }
    }

    /**
     * Returns true to pass when world.method_8608() is true, when the option is off, or when the
     * stack in the used hand does not have the key string item.hollis-utilities.paint_brush.
     */
    private static boolean shouldPassEvent(class_1657 player, class_1937 world, class_1268 hand) {
        if (world.method_8608()) return true;
        if (!DalvifenUtilities.CONFIG.enablePaintBrush()) return true;

        class_1799 handStack = player.method_5998(hand);
        return !handStack.method_7909().method_7876().equals("item.hollis-utilities.paint_brush");
    }

    /**
     * Keeps variants whose comp_2670 and comp_2671 both equal the source's; for example, a 4x4
     * source keeps only 4x4 entries. The result is a new list, so the shuffle never reorders
     * paintingVariants.
     */
    public static java.util.List<class_6880<class_1535>> getApplicablePaintings(class_1535 variant) {
        int width = variant.comp_2670();
        int height = variant.comp_2671();

        java.util.List<class_6880<class_1535>> applicablePaintings = new java.util.ArrayList<>();
        for (class_6880<class_1535> painting : paintingVariants) {
            class_1535 paintingVariant = painting.comp_349();
            if (paintingVariant.comp_2670() == width && paintingVariant.comp_2671() == height) {
                applicablePaintings.add(painting);
            }
        }

        Collections.shuffle(applicablePaintings);
        return applicablePaintings;
    }

    /**
     * Reads offsets by property name. A state without x_offset or y_offset keeps 0 for that axis.
     * The (int) casts throw on properties of another value type, and onBlockUse catches that.
     */
    public static Pair<Integer,Integer> getOffsetsFromState(class_2680 state) {
        int xOffset = 0;
        int yOffset = 0;

        for (class_2769<?> property : state.method_28501()) {
            String propertyName = property.method_11899();

            if (propertyName.equals("x_offset")) {
                xOffset = (int) state.method_11654(property);
            } else if (propertyName.equals("y_offset")) {
                yOffset = (int) state.method_11654(property);
            }
        }
        return Pair.of(xOffset, yOffset);
    }


    /**
     * getDeclaredField searches only the instance's runtime class, so a "variant" field declared
     * on a superclass throws NoSuchFieldException.
     */
    private static Object getFieldValue(Object instance) throws NoSuchFieldException, IllegalAccessException {
        // Get the class and field
        Field field = instance.getClass().getDeclaredField("variant");

        // Make the field accessible (necessary for private fields)
        field.setAccessible(true);

        // Get the value of the field
        return field.get(instance);
    }

    /**
     * Example: a variant 3 wide and 1 high meets both conditions, so it gets method_10074 and then
     * one step along facing.method_10160(). A 2x1 variant stays at the master position. A 1x2
     * variant gets only method_10074.
     */
    private static class_2338 adjustSpawnPosition(class_2338 basePos, class_1535 variant, class_2350 facing) {
        class_2338 newPos = basePos;

        if (variant.comp_2671() > 1 || variant.comp_2670() > 2) {
            newPos = newPos.method_10074();
        }
        if (variant.comp_2670() > 2) {
            newPos = newPos.method_10079(facing.method_10160(), 1);
        }

        return newPos;
    }

    private static void spawnPainting(class_1937 world, class_2338 pos, class_2350 facing, class_6880<class_1535> variant) {
        // Hands the spawn to the world's server executor; requireNonNull throws
        // NullPointerException if method_8503 returns null.
        Objects.requireNonNull(world.method_8503()).execute(() -> {
            class_1534 newPainting = new class_1534(world, pos, facing, variant);
            world.method_8649(newPainting);
        });
    }
}
