/*
 * Holds the single azurite set of tool stats behind the class_1832 interface. Each override
 * returns the field that the constructor filled from AZURITE's arguments, so changing a stat means
 * editing that argument list. The repair ingredient is kept as a supplier, and method_8091 runs on
 * each method_8023 call, so ModItems.AZURITE_CRYSTAL is read then rather than while the enum
 * initialises.
 */
package com.lanvarel.goober.item;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;

/**
 * Tool material of the greatsword and the tuning fork; it repairs with the azurite crystal.
 */
public enum ModToolMaterial implements class_1832 {
    /**
     * Arguments follow the constructor order: mining level 4, durability 7500, mining speed 9,
     * attack damage 4 and enchantability 15, then the crystal as the repair ingredient.
     */
    AZURITE(4, 7500, 9f, 4f, 15, () -> class_1856.method_8091(ModItems.AZURITE_CRYSTAL));

    private final int miningLevel;
    private final int itemDurability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<class_1856> repairIngredient;

    ModToolMaterial(int miningLevel, int itemDurability, float miningSpeed, float attackDamage, int enchantability,
                    Supplier<class_1856> repairIngredient) {
        this.miningLevel = miningLevel;
        this.itemDurability = itemDurability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int method_8025() {
        return this.itemDurability;
    }

    @Override
    public float method_8027() {
        return this.miningSpeed;
    }

    @Override
    public float method_8028() {
        return this.attackDamage;
    }

    @Override
    public int method_8024() {
        return this.miningLevel;
    }

    @Override
    public int method_8026() {
        return this.enchantability;
    }

    @Override
    public class_1856 method_8023() {
        return this.repairIngredient.get();
    }
}
