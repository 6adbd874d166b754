/*
 * When the option is on, this replaces the totem death-protection check. It takes one totem from
 * either hand or, for a server player, from any inventory slot, then revives the entity with
 * health and effects. Once the option is enabled, a return value is always set, which cancels the
 * original method.
 */
package com.dalvifen.utilities.mixin;

import com.dalvifen.utilities.DalvifenUtilities;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5712;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class TotemAnywhereMixin {

    @Inject(method = "checkTotemDeathProtection", at = @At("HEAD"), cancellable = true)
    private void onTryUseTotem(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        // With the option off, returning without setting a value lets the original check run.
        if(!DalvifenUtilities.CONFIG.enableTotemAnywhere()){
            return;
        }

        // A damage source matching this tag gets false at once, before any totem is consumed.
        if (source.method_48789(class_8103.field_42242)) {
            cir.setReturnValue(false);
            return;
        }

        class_1309 entity = (class_1309) (Object) this;
        class_1799 itemStack = null;

        // Hands are checked in enum order and only the first totem is taken. The copy is made
        // before decrementing, so it still holds the item for the criterion trigger even if the
        // stack empties.
        for (class_1268 hand : class_1268.values()) {
            class_1799 handStack = entity.method_5998(hand);
            if (handStack.method_31574(class_1802.field_8288)) {
                itemStack = handStack.method_7972();
                handStack.method_7934(1);
                break;
            }
        }

        // No totem in hand: search the whole inventory of a server player
        if (itemStack == null && (Object) this instanceof class_3222 player) {
            // Slots are scanned from index 0 upward, so the lowest-index totem is used.
            for (int i = 0; i < player.method_31548().method_5439(); ++i) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (stack.method_31574(class_1802.field_8288)) {
                    itemStack = stack.method_7972();
                    stack.method_7934(1);
                    break;
                }
            }
        }

        if (itemStack != null) {
            // The stat, criterion and game event are only recorded for server players; other
            // entities still get the revival below.
            if ((Object) this instanceof class_3222 serverPlayerEntity) {
                serverPlayerEntity.method_7259(class_3468.field_15372.method_14956(class_1802.field_8288));
                class_174.field_1204.method_9165(serverPlayerEntity, itemStack);
                entity.method_32876(class_5712.field_28146);
            }

            // Health is set to 1.0. Three effects are applied with durations 900, 100 and 800 and
            // amplifiers 1, 1 and 0, and entity status byte 35 is sent through the world.
            entity.method_6033(1.0F);
            entity.method_6012();
            entity.method_6092(new class_1293(class_1294.field_5924, 900, 1));
            entity.method_6092(new class_1293(class_1294.field_5898, 100, 1));
            entity.method_6092(new class_1293(class_1294.field_5918, 800, 0));
            entity.method_37908().method_8421(entity, (byte) 35);
        }

        // The result is true only when a totem was taken; setting it also cancels the original
        // method.
        cir.setReturnValue(itemStack != null);
    }
}
