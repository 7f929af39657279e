/*
 * At the start of each bloom call, checks six positions derived from pos and converts matching
 * blocks into azurite ore. A position holding field_29029 becomes DEEPSLATE_AZURITE_ORE and one
 * holding field_10442 becomes AZURITE_ORE, each set to its default state. Every conversion also
 * spawns a small particle burst at pos. The six checks run one after another, so a single call can
 * convert several positions.
 */
package com.lanvarel.goober.mixin;

import com.lanvarel.goober.Azurite;
import com.lanvarel.goober.block.ModBlocks;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7126;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7126.class)
public class SculkSpreadManagerMixin {
    /**
     * The handler is static to match a static target method. It runs before bloom's own body and
     * does not cancel it, so normal blooming still follows.
     */
    @Inject(at = @At("HEAD"), method = "bloom")
    private static void onBloom(class_3218 world, class_2338 pos, class_2680 state, class_5819 random, CallbackInfo ci) {
        // Logs once per bloom call, even when no position matches.
        Azurite.LOGGER.info("Sculk");


        // Only these two block types are converted; any other block at the position is left
        // untouched.
        if (  world.method_8320(pos.method_10074()).method_26204() == class_2246.field_29029  || world.method_8320(pos.method_10074()).method_26204() == class_2246.field_10442 ) {
            // Picks the ore variant. Any match that fails this test must be field_10442, because
            // of the outer check, so the else branch places AZURITE_ORE.
            if (world.method_8320(pos.method_10074()).method_26204() == class_2246.field_29029 ) {

                world.method_8652(pos.method_10074(), ModBlocks.DEEPSLATE_AZURITE_ORE.method_9564(), 3);
            } else world.method_8652(pos.method_10074(), ModBlocks.AZURITE_ORE.method_9564(), 3);
            // Particles are placed relative to pos, not the replaced block. For pos (10, 64, -3)
            // they appear at (10.5, 65.15, -2.5), the same point in all six branches.
            world.method_14199(class_2398.field_38002, pos.method_10263() + 0.5D, pos.method_10264() + 1.15D, pos.method_10260() + 0.5D, 2 /* Particle Count */, 0.2D, 0.00D, 0.2D, 0.00D);
        }
        // Same conversion for the second offset position. Each conversion adds another
        // two-particle burst at the same spot.
        if (  world.method_8320(pos.method_10084()).method_26204() == class_2246.field_29029  || world.method_8320(pos.method_10084()).method_26204() == class_2246.field_10442 ) {
            if (world.method_8320(pos.method_10084()).method_26204() == class_2246.field_29029 ) {

                world.method_8652(pos.method_10084(), ModBlocks.DEEPSLATE_AZURITE_ORE.method_9564(), 3);
            } else world.method_8652(pos.method_10084(), ModBlocks.AZURITE_ORE.method_9564(), 3);
            world.method_14199(class_2398.field_38002, pos.method_10263() + 0.5D, pos.method_10264() + 1.15D, pos.method_10260() + 0.5D, 2 /* Particle Count */, 0.2D, 0.00D, 0.2D, 0.00D);

        }
        // Same conversion for the third offset position.
        if (  world.method_8320(pos.method_10095()).method_26204() == class_2246.field_29029  || world.method_8320(pos.method_10095()).method_26204() == class_2246.field_10442 ) {
            if (world.method_8320(pos.method_10095()).method_26204() == class_2246.field_29029 ) {

                world.method_8652(pos.method_10095(), ModBlocks.DEEPSLATE_AZURITE_ORE.method_9564(), 3);
            } else world.method_8652(pos.method_10095(), ModBlocks.AZURITE_ORE.method_9564(), 3);
            world.method_14199(class_2398.field_38002, pos.method_10263() + 0.5D, pos.method_10264() + 1.15D, pos.method_10260() + 0.5D, 2 /* Particle Count */, 0.2D, 0.00D, 0.2D, 0.00D);

        }
        // Same conversion for the fourth offset position.
        if (  world.method_8320(pos.method_10072()).method_26204() == class_2246.field_29029  || world.method_8320(pos.method_10072()).method_26204() == class_2246.field_10442 ) {
            if (world.method_8320(pos.method_10072()).method_26204() == class_2246.field_29029 ) {

                world.method_8652(pos.method_10072(), ModBlocks.DEEPSLATE_AZURITE_ORE.method_9564(), 3);
            } else world.method_8652(pos.method_10072(), ModBlocks.AZURITE_ORE.method_9564(), 3);
            world.method_14199(class_2398.field_38002, pos.method_10263() + 0.5D, pos.method_10264() + 1.15D, pos.method_10260() + 0.5D, 2 /* Particle Count */, 0.2D, 0.00D, 0.2D, 0.00D);

        }
        // Same conversion for the fifth offset position.
        if (  world.method_8320(pos.method_10078()).method_26204() == class_2246.field_29029  || world.method_8320(pos.method_10078()).method_26204() == class_2246.field_10442 ) {
            if (world.method_8320(pos.method_10078()).method_26204() == class_2246.field_29029 ) {

                world.method_8652(pos.method_10078(), ModBlocks.DEEPSLATE_AZURITE_ORE.method_9564(), 3);
            } else world.method_8652(pos.method_10078(), ModBlocks.AZURITE_ORE.method_9564(), 3);
            world.method_14199(class_2398.field_38002, pos.method_10263() + 0.5D, pos.method_10264() + 1.15D, pos.method_10260() + 0.5D, 2 /* Particle Count */, 0.2D, 0.00D, 0.2D, 0.00D);

        }
        // Same conversion for the sixth and last offset position, using the same flag value 3 as
        // the others.
        if (  world.method_8320(pos.method_10067()).method_26204() == class_2246.field_29029  || world.method_8320(pos.method_10067()).method_26204() == class_2246.field_10442 ) {
            if (world.method_8320(pos.method_10067()).method_26204() == class_2246.field_29029 ) {

                world.method_8652(pos.method_10067(), ModBlocks.DEEPSLATE_AZURITE_ORE.method_9564(), 3);
            } else world.method_8652(pos.method_10067(), ModBlocks.AZURITE_ORE.method_9564(), 3);
            world.method_14199(class_2398.field_38002, pos.method_10263() + 0.5D, pos.method_10264() + 1.15D, pos.method_10260() + 0.5D, 2 /* Particle Count */, 0.2D, 0.00D, 0.2D, 0.00D);

        }
    }
}
