/*
 * Declares the mod's items as static constants, each created with its settings and passed through
 * registerItem under Azurite.MOD_ID when the class loads. registerModItems has an empty body, so
 * calling it only forces that load. The greatsword and tuning fork use their own item classes.
 * Other code compares against these constants by identity, as BloodlustEnchantment and the attack
 * callback do with AZURITE_GREATSWORD.
 */
package com.lanvarel.goober.item;

import com.lanvarel.goober.Azurite;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ModItems {

    public static final class_1792 RAW_AZURITE = registerItem("raw_azurite",
            new class_1792(new FabricItemSettings().group(class_1761.field_7932)));

    public static final class_1792 AZURITE_CRYSTAL = registerItem("azurite_crystal",
            new class_1792(new FabricItemSettings().fireproof().group(class_1761.field_7932)));


    /**
     * A maxDamage of 765 is the budget that each located search draws from, one point per use.
     */
    public static final class_1792 AZURITE_TUNING_FORK = registerItem("azurite_tuning_fork",
            new AzuriteTuningForkItem(new FabricItemSettings().group(class_1761.field_7930).fireproof().maxDamage(765)));

    public static final class_1792 AZURITE_GREATSWORD = registerItem("azurite_greatsword",
            new AzuriteGreatSwordItem(new FabricItemSettings().group(class_1761.field_7916).maxDamage(7500).fireproof()));


    public static final class_1792 ANCIENT_BLADE_SHARDS = registerItem("ancient_blade_shards",
            new class_1792(new FabricItemSettings().fireproof().group(class_1761.field_7932)));

    public static final class_1792 WARDEN_BONE = registerItem("warden_bone",
            new class_1792(new FabricItemSettings().fireproof().group(class_1761.field_7932)));








    /**
     * Returns the value from class_2378.method_10230, and the static fields above store that
     * value.
     */
    private static class_1792 registerItem(String name, class_1792 item){
        return class_2378.method_10230(class_2378.field_11142, new class_2960(Azurite.MOD_ID, name), item);
    }

    public static void registerModItems() {
    }
}
