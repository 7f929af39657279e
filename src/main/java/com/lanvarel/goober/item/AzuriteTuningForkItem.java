/*
 * Implements a tool whose use plays a tone. With a block item in the off hand, it scans a cube
 * around the user for the nearest block of that type. It applies 1 damage to the stack and sets a
 * 7-tick cooldown on this item, then tunes the tone's pitch and volume by that distance. Without
 * such an item it just plays the tone at volume and pitch 1. getDistanceToEntity supplies the
 * distance for both the search and the tone.
 */
package com.lanvarel.goober.item;

import com.lanvarel.goober.Azurite;
import com.lanvarel.goober.sound.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5712;

public class AzuriteTuningForkItem extends class_1831 {


    public AzuriteTuningForkItem(class_1792.class_1793 settings) {
        super(ModToolMaterial.AZURITE, settings);
    }

    /**
     * The block position's integer coordinates are used without an offset, so the distance runs to
     * that corner of the block.
     */
    public static double getDistanceToEntity(class_1297 entity, class_2338 pos) {
        double deltaX = entity.method_23317() - pos.method_10263();
        double deltaY = entity.method_23318() - pos.method_10264();
        double deltaZ = entity.method_23321() - pos.method_10260();
        return Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
    }


    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // With a block in the off hand, locate the nearest block of that type
        if (user.method_6079().method_7909() instanceof class_1747) {
            user.method_23667(hand, true);
            user.method_7357().method_7906(this, 7);
            itemStack.method_7956(1, user, p -> p.method_20236(hand));

            class_2248 targetBlock = ((class_1747) user.method_6079().method_7909()).method_7711();
            class_2338 closestPos = null;




            // Each axis runs from 36 below to 35 above the user's block position, so 72 × 72 × 72
            // = 373,248 positions are read per use. Ties keep the first position found, because
            // only a strictly smaller distance replaces it.
            for (int x = user.method_31477() - 36; x < user.method_31477() + 36; x++) {
                for (int y = user.method_31478() - 36; y < user.method_31478() + 36; y++) {
                    for (int z = user.method_31479() - 36; z < user.method_31479() + 36; z++) {
                        class_2338 checkPos = new class_2338(x, y, z);

                        if (world.method_8320(checkPos).method_26204() == targetBlock ) {
                            if (closestPos == null ||
                                    getDistanceToEntity(user, checkPos) < getDistanceToEntity(user, closestPos)) {
                                closestPos = checkPos;
                            }
                        }
                    }
                }
            }
            // The closer the block, the higher and louder the tone
            float soundpitch = 0.2f;
            float soundvolume = 0.2f;
            if (closestPos != null) {
                // Both values are 0.2 plus 3 over the distance: a block 3 away gives 1.2, one 30
                // away gives 0.3, and with no match both stay at 0.2.
                soundpitch = 0.2f + (3f / (float) getDistanceToEntity(user, closestPos));
                soundvolume = 0.2f + (3f / (float) getDistanceToEntity(user, closestPos));

            }

            Azurite.LOGGER.info("sound pitch: " + soundpitch);
            if (closestPos != null) {
                Azurite.LOGGER.info("distance: " + getDistanceToEntity(user, closestPos));
            }



            // Server players also trigger class_174.field_33872 with the held stack.
            if (user instanceof class_3222) {
                class_174.field_33872.method_37262((class_3222) user, user.method_5998(hand));
            }

            user.method_7259(class_3468.field_15372.method_14956(this));
            world.method_43275(user, class_5712.field_28146, user.method_19538());


            world.method_8486(user.method_23317(), user.method_23318(), user.method_23321(), ModSounds.ITEM_AZURITE_TUNING_FORK,
                    class_3419.field_15248, soundvolume, soundpitch, true);

        } else {
            // Without a block item in the off hand there is no scan, damage, cooldown or criterion
            // trigger.
            world.method_43275(user, class_5712.field_28146, user.method_19538());
            world.method_8486(user.method_23317(), user.method_23318(), user.method_23321(), ModSounds.ITEM_AZURITE_TUNING_FORK,
                    class_3419.field_15248, 1f, 1f, true);
        }


        // Both branches report success with the same stack.
        return class_1271.method_22427(itemStack);
    }
}
