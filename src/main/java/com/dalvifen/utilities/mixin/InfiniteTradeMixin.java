/*
 * When the infinite-trade option is on, this cancels increaseUses at its start so the trade's use
 * count is never incremented. Otherwise the original method runs unchanged.
 */
package com.dalvifen.utilities.mixin;

import com.dalvifen.utilities.DalvifenUtilities;

import net.minecraft.class_1914;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1914.class)
public class InfiniteTradeMixin {
    @Inject(method = "increaseUses", at = @At("HEAD"), cancellable = true)
    private void onUse(CallbackInfo ci) {
        // The option is checked on every call, so turning it off restores normal counting for
        // later uses.
        if(DalvifenUtilities.CONFIG.enableInfiniteTrade())
            ci.cancel();
    }
}
