/*
 * Defines an enchantment for the greatsword and two other items, capped at level 1, with a power
 * window that grows with level and method_8193 fixed to false.
 */
package com.lanvarel.goober.enchantment;

import com.lanvarel.goober.item.ModItems;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class BloodlustEnchantment extends class_1887 {
    public BloodlustEnchantment(class_1887.class_1888 weight, class_1304... slotTypes) {
        super(weight, class_1886.field_9074, slotTypes);
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        return super.method_8180(other);
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 25 here, and method_20742 adds 50 to this, so the window runs from 25 to
        // 75.
        return level * 25;
    }

    @Override
    public int method_20742(int level) {
        return this.method_8182(level) + 50;
    }

    @Override
    public boolean method_8193() {
        return false;
    }

    @Override
    public int method_8183() {
        return 1;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Only these three items pass; method_31574 compares the stack's item, so any other sword
        // is rejected.
        return stack.method_31574(ModItems.AZURITE_GREATSWORD) || stack.method_31574(class_1802.field_8529) || stack.method_31574(class_1802.field_8598);
    }

}
