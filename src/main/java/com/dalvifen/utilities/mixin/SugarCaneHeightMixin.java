/*
 * Replaces every int constant 3 in this block's randomTick with the same configured maximum height
 * that the cactus mixin uses, so both plants share one limit.
 */
package com.dalvifen.utilities.mixin;

import com.dalvifen.utilities.DalvifenUtilities;

import net.minecraft.class_2523;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_2523.class)
public class SugarCaneHeightMixin {
    @ModifyConstant(method = "randomTick", constant = @Constant(intValue = 3))
    private int modifyMaxHeightLimit(int original) {
        // The original value is ignored, and the config is read on every call.
        return DalvifenUtilities.CONFIG.maximumHeightForCactusAndSugarCane();
    }
}
