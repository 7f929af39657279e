/*
 * Adds 175 to a stack's integer "charge" tag at the start of each call to the target class's
 * damage method. This happens only when the damaged entity is a class_1657 with field_6235 at or
 * below zero, the stack it returns is an AzuriteGreatSwordItem with BLOODLUST above zero, and the
 * stack's "rage" tag is false. The charge is neither reset nor capped here.
 */
package com.lanvarel.goober.mixin;

import com.lanvarel.goober.enchantment.ModEnchantments;
import com.lanvarel.goober.item.AzuriteGreatSwordItem;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    /**
     * The shadow reads the target instance's own field_6235, so the gate below sees the live
     * value.
     */
    @Shadow
    public int field_6235;

    /**
     * Runs before the damage method's own body and neither cancels it nor changes its return
     * value, so charge is added even if the method later rejects the damage.
     */
    @Inject(at = @At("HEAD"), method = "damage")
    private void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> info) {
        // The cast through Object is needed because Java only sees this as the mixin type. A
        // positive field_6235 skips the whole charge step.
        if (((Object) this) instanceof class_1657 player && this.field_6235 <= 0) {
            class_1799 stack = player.method_5998(player.method_6058());
            if (stack.method_7909() instanceof AzuriteGreatSwordItem) {
                if (class_1890.method_8225(ModEnchantments.BLOODLUST, stack) > 0) {

                    // Charge builds up on hits while not already enraged
                    if (stack.method_7948().method_10577("rage") == false) {
                        // Plain integer addition with no upper bound: qualifying calls take charge
                        // from 0 to 175, then to 350, and so on.
                        stack.method_7948().method_10569("charge", stack.method_7948().method_10550("charge") + 175);

                    }

                }
            }
        }

    }
}
