/*
 * Builds the single Bloodlust enchantment as a static field and registers it under Azurite.MOD_ID
 * when the class loads; registerModEnchantments only prints a line, and calling it forces that
 * load.
 */
package com.lanvarel.goober.enchantment;

import com.lanvarel.goober.Azurite;

import net.minecraft.class_1304;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ModEnchantments {

    public static class_1887 BLOODLUST = register("bloodlust",
            new BloodlustEnchantment(class_1887.class_1888.field_9090, class_1304.field_6173));


    private static class_1887 register(String name, class_1887 enchantment){
        return class_2378.method_10230(class_2378.field_11160, new class_2960(Azurite.MOD_ID, name),
                enchantment);
    }


    public static void registerModEnchantments(){
        System.out.println("Registering Enchantments for " + Azurite.MOD_ID);
    }

}
