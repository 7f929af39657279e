/*
 * Implements a greatsword whose stack tag holds a charge from 0 to 800, a rage flag and a tickdown
 * timer. Each call first runs UpdateType, which sets TYPE to 2 when the stack has Bloodlust and to
 * 1 otherwise. With TYPE 1, hits add charge and the per-tick method drains it, faster as tickdown
 * grows. With TYPE 2, a full charge can be spent on use to set rage; rage then drains one charge
 * per tick and strengthens hits. The bar methods read the charge, and attackCooldownProgress is
 * written by the attack callback and read by the hit method.
 */
package com.lanvarel.goober.item;

import com.lanvarel.goober.enchantment.ModEnchantments;
import com.lanvarel.goober.sound.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class AzuriteGreatSwordItem extends class_1829 {

    /**
     * TYPE and attackCooldownProgress sit on the single item instance, so every stack and player
     * shares them; TYPE is refreshed from the stack at the start of each synchronized call. The
     * drain timer is kept per stack in its NBT.
     */
    public int TYPE = 0;
    public float attackCooldownProgress = 0;


    public AzuriteGreatSwordItem(class_1792.class_1793 settings) {
        super(ModToolMaterial.AZURITE, 0, -3.4f, settings);
    }

    @Override
    public synchronized class_1271<class_1799>  method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // TYPE is shared, so another stack's call may have left it at the other value; refreshing
        // it here keeps the branches below correct for this stack.
        UpdateType(itemStack);

        // A full charge with Bloodlust can be spent to enter rage
        if (TYPE == 2) {
            // The per-tick clamp keeps charge at most 800, so only a full bar can start rage.
            if (itemStack.method_7948().method_10550("charge") >= 800) {
                if (itemStack.method_7948().method_10577("rage") == false) {
                    if (user instanceof class_3222 serverPlayer) {
                        class_174.field_33872.method_37262(serverPlayer, itemStack);
                    }
                    // Once rage is set, later uses take the else branch until the tick drain
                    // clears the flag.
                    itemStack.method_7948().method_10556("rage", true);
                    world.method_8486(user.method_23317(), user.method_23318(), user.method_23321(), ModSounds.ITEM_AZURITE_GREATSWORD_BLOODLUST_ENRAGE,
                            class_3419.field_15248, 1f, 1f, true);

                    return class_1271.method_22427(itemStack);
                } else {
                    return class_1271.method_22431(itemStack);
                }
            } else {
                return class_1271.method_22431(itemStack);
            }
        } else {
            return class_1271.method_22431(itemStack);
        }
    }

    // TYPE 2 when the stack has Bloodlust, otherwise TYPE 1
    private void UpdateType(class_1799 stack) {
            // Any Bloodlust level above 0 gives 2 and everything else gives 1, so after this call
            // TYPE is never left at its initial 0.
            if (class_1890.method_8225(ModEnchantments.BLOODLUST, stack) > 0) {
                TYPE = 2;
            } else {
                TYPE = 1;
            }

    }

    @Override
    public synchronized void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        UpdateType(stack);

        // During rage each tick removes one charge and clears rage once charge reaches 0, so a
        // full bar lasts 800 ticks.
        if (stack.method_7948().method_10577("rage") && TYPE == 2) {
            stack.method_7948().method_10569("charge", stack.method_7948().method_10550("charge") - 1);
            if (stack.method_7948().method_10550("charge") <= 0) {
                stack.method_7948().method_10556("rage", false);
            }
        }
        // This clamp keeps charge in 0..800 after hits or rage overshoot it; the mode 1 drain
        // below runs after it, so charge can dip to as low as -4 until the next tick clamps it.
        if (stack.method_7948().method_10550("charge") < 0) {
            stack.method_7948().method_10569("charge", 0);
        }
        if (stack.method_7948().method_10550("charge") > 800) {
            stack.method_7948().method_10569("charge", 800);
        }

        // Charge drains faster the longer the sword goes without a hit
        if (stack.method_7948().method_10550("charge") != 0 && TYPE == 1) {
            // tickdown counts ticks since the last hit and keeps counting while charge is above 0.
            // Each tick removes 1, plus 1 more each at 100, 200, 250 and 300 ticks, so after 300
            // ticks the loss is 5 per tick.
            int tickdownTimer = stack.method_7948().method_10550("tickdown") + 1;
            stack.method_7948().method_10569("tickdown", tickdownTimer);

            stack.method_7948().method_10569("charge", stack.method_7948().method_10550("charge") - 1);
            if (tickdownTimer >= 100){
                stack.method_7948().method_10569("charge", stack.method_7948().method_10550("charge") - 1);
            }
            if (tickdownTimer >= 200){
                stack.method_7948().method_10569("charge", stack.method_7948().method_10550("charge") - 1);
            }
            if (tickdownTimer >= 250){
                stack.method_7948().method_10569("charge", stack.method_7948().method_10550("charge") - 1);
            }
            if (tickdownTimer >= 300){
                stack.method_7948().method_10569("charge", stack.method_7948().method_10550("charge") - 1);
            }

        }





    }

    @Override
    public synchronized boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        UpdateType(stack);
        // Rage hits heal and deal extra damage only on a well-charged swing; at
        // attackCooldownProgress 1 that is +3 health and 10 damage.
        if (TYPE == 2 && stack.method_7948().method_10577("rage") && (attackCooldownProgress >= 0.5f)) {
            // The heal, 1.5 × (progress + 1), is at most 3, which is below the 4-point margin, so
            // this branch never lifts health past the maximum; within 4 of the maximum, health is
            // set straight to it.
            if ((attacker.method_6032() + 4f) <=  attacker.method_6063()) {
                attacker.method_6033(attacker.method_6032() + (1.5f * (attackCooldownProgress + 1f)));
            } else {
                attacker.method_6033(attacker.method_6063());
            }
            // Health is set directly, on top of the normal hit: 5 × 1.5 = 7.5 extra at progress
            // 0.5.
            target.method_6033(target.method_6032() - (5f * (attackCooldownProgress + 1)));

        }
        if (TYPE == 1) {
            // Player attackers gain charge only on swings at half cooldown or more; non-player
            // attackers always gain a flat 200.
            if (attacker instanceof class_1657) {
                if (attackCooldownProgress >= 0.5f) {
                    assert stack.method_7969() != null;
                    // (int) attackCooldownProgress applies before the multiply, so the bonus is
                    // 60/95 only at full cooldown and 0 otherwise; the check adds 100 + 60 but the
                    // gain adds 130 + 95.
                    if ((stack.method_7948().method_10550("charge") + 100 + (int) attackCooldownProgress * 60) > 800) {
                        stack.method_7948().method_10569("charge", 800);
                        stack.method_7948().method_10569("tickdown", 0);
                    } else {
                        // Example at full cooldown from 600: the check sees 600 + 160 = 760, so
                        // this branch adds 225 and charge is 825 until the next tick clamps it to
                        // 800.
                        stack.method_7948().method_10569("charge", stack.method_7948().method_10550("charge") + 130 + (int) attackCooldownProgress * 95);
                        stack.method_7948().method_10569("tickdown", 0);
                    }
                }
            } else {
                assert stack.method_7969() != null;
                // The check and the gain both use 200 here, so this path never stores more than
                // 800.
                if ((stack.method_7948().method_10550("charge") + 200) > 800) {
                    stack.method_7948().method_10569("charge", 800);
                    stack.method_7948().method_10569("tickdown", 0);
                } else {
                    stack.method_7948().method_10569("charge", stack.method_7948().method_10550("charge") + 200);
                    stack.method_7948().method_10569("tickdown", 0);
                }
            }
            if (attackCooldownProgress >= 0.5f) {
                // The bonus uses charge after this hit's gain: floor(800 / 65) = 12, floor(100 /
                // 65) = 1. It needs half cooldown for any attacker type.
                target.method_6033(target.method_6032() - (int) (Math.floor(stack.method_7948().method_10550("charge") / 65f)));
            }


        }
        return true;
    }

    /**
     * Both TYPE branches return the raw charge when method_7985 reports true; otherwise the result
     * is 0.
     */
    public synchronized int getBarValue(class_1799 stack) {
        UpdateType(stack);
        if (stack.method_7985()) {
            if (TYPE == 1) {
                return stack.method_7948().method_10550("charge");
            } else if (TYPE == 2) {
                return stack.method_7948().method_10550("charge");
            }
        }
        return 0;
    }

    public synchronized boolean method_31567(class_1799 stack) {
        UpdateType(stack);
        // UpdateType only sets 1 or 2, so this reduces to charge above 45 in either mode.
        if (stack.method_7948().method_10550("charge") > 45 && TYPE == 1) {
            return true;
        } else if (stack.method_7948().method_10550("charge") > 45 && TYPE == 2) {
            return true;
        } else {
            return false;
        }
    }

    public int method_31569(class_1799 stack) {
        // Scales charge onto 0..13 with rounding: 800 gives 13, 400 gives 6.5 rounded to 7, and 30
        // gives 0.
        return Math.round((13.0f * getBarValue(stack)) / 800f);
    }

    public synchronized int method_31571(class_1799 stack) {
        UpdateType(stack);
        if (TYPE == 2) {
            // TYPE 2 returns one constant; TYPE 1 and the fallback return the same other constant.
            return 0xFFFC1C03;
        } else if (TYPE == 1) {
            return 0xFF34D5EB;
        } else {
            return 0xFF34D5EB;
        }
    }
}
