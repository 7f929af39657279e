/*
 * Hooks the end of class_759's updateHeldItems on the client. Through shadows, it gives the mixin
 * access to two float fields and the class_1799 field.
 */
package com.lanvarel.goober.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {

    @Shadow
    private float field_4052;
    @Shadow
    private float field_4043;

    @Shadow
    private class_1799 field_4047;

    /**
     * TAIL injection runs after the method's last statement, just before it returns.
     */
    @Inject(at = @At("TAIL"), method = "updateHeldItems")
    private void preventItemSwitchingAnimation(CallbackInfo ci) {
    }
}
