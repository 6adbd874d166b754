/*
 * Client-only override of the entity jump-boost value. When the fence-jump option is on, it
 * recomputes the boost from the effect, and for the local player it raises any value below 0.05 to
 * 0.05 if isNextToFence finds a fence or wall. The result replaces the original return value, so
 * the original calculation is skipped whenever the option is enabled.
 */
package com.dalvifen.utilities.mixin.client;

import com.dalvifen.utilities.DalvifenUtilities;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2354;
import net.minecraft.class_2544;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1309.class)
public class FenceJumpMixin {
    @Inject(at = @At("HEAD"), method = "getJumpBoostPower", cancellable = true)
    private void onGetJumpBoostVelocityModifier(CallbackInfoReturnable<Float> cir) {
        if(!DalvifenUtilities.CONFIG.enableFenceJump())
            return;

        class_1309 entity = (class_1309) (Object) this;
        // The boost is 0.1 times (method_5578 of the effect plus one) when the effect is present,
        // otherwise 0. A value of 0 gives 0.1, so for non-negative values the floor below applies
        // only without the effect.
        float jumpBoostVelocityModifier = entity.method_6059(class_1294.field_5913) ? 0.1F * (entity.method_6112(class_1294.field_5913).method_5578() + 1.0F) : 0.0F;

        // Next to a fence or wall the local player gets a small minimum jump boost
        if (jumpBoostVelocityModifier < 0.05F && (Object) this instanceof class_746 player && isNextToFence(player)) {
            jumpBoostVelocityModifier = 0.05F;
        }

        cir.setReturnValue(jumpBoostVelocityModifier);
    }

    /**
     * Returns true on the first matching block; the nine positions are read from the player's
     * world on every call.
     */
    @Unique
    private static boolean isNextToFence(class_746 player) {
        double x = player.method_23317();
        double y = player.method_23318();
        double z = player.method_23321();

        // Checks a 3×3 area at the player's own y level only, around the block the player stands
        // in: x = 2.7 gives 2, x = -0.5 gives -1.
        for (int i = -1; i <= 1; i++) {
            for (int j = -1; j <= 1; j++) {
                class_2248 block = player.method_5770().method_8320(new class_2338((int) Math.floor(x) + i, (int) Math.floor(y), (int) Math.floor(z) + j)).method_26204();
                if (block instanceof class_2354 || block instanceof class_2544) {
                    return true;
                }
            }
        }

        return false;
    }
}
