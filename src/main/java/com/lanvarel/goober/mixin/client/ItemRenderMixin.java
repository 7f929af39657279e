/*
 * On the client, replaces the model argument of class_918's renderItem at its start. For
 * AZURITE_GREATSWORD stacks drawn in one of three display modes, it fetches the
 * azurite_greatsword_gui model with the inventory variant. Every other stack or mode keeps the
 * model that was passed in.
 */
package com.lanvarel.goober.mixin.client;

import com.lanvarel.goober.Azurite;
import com.lanvarel.goober.item.ModItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_809;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Environment(EnvType.CLIENT)
@Mixin(class_918.class)
public class ItemRenderMixin {


    /**
     * With argsOnly and HEAD, the returned value overwrites the first class_1087 parameter before
     * the method body reads it.
     */
    @ModifyVariable(method = "renderItem", at = @At(value = "HEAD"), argsOnly = true)
    public class_1087 useFlatGreatswordModel(class_1087 value, class_1799 stack, class_809.class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        if (stack.method_31574(ModItems.AZURITE_GREATSWORD)) {
            // Swap in the flat model for these display modes
            if (renderMode == class_809.class_811.field_4317 || renderMode == class_809.class_811.field_4318 || renderMode == class_809.class_811.field_4319) {
                // The cast works because ItemRendererAccessor is mixed into the same class_918.
                // The lookup goes through that accessor's model store by a model id built from
                // MOD_ID.
                return ((ItemRendererAccessor) this).mccourse$getModels().method_3303().method_4742(new class_1091(Azurite.MOD_ID, "azurite_greatsword_gui", "inventory"));
            }
        }


        return value;
    }
}
