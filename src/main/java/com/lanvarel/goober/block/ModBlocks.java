/*
 * Declares two ore blocks as static constants, each built with its own strength and passed through
 * registerBlock when the class first loads. registerModBlocks only logs a line, so calling it from
 * initialization is what forces that load and, with it, both registrations.
 */
package com.lanvarel.goober.block;

import com.lanvarel.goober.Azurite;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2431;
import net.minecraft.class_2960;
import net.minecraft.class_3614;

public class ModBlocks {

    public static final class_2248 DEEPSLATE_AZURITE_ORE = registerBlock("deepslate_azurite_ore",
            new class_2431(FabricBlockSettings.of(class_3614.field_15914).strength(4f)
            .requiresTool()), class_1761.field_7931);

    public static final class_2248 AZURITE_ORE = registerBlock("azurite_ore",
            new class_2431(FabricBlockSettings.of(class_3614.field_15914).strength(2.5f)
                    .requiresTool()), class_1761.field_7931);







    /**
     * A block item for the block is registered first in the given tab, under the same name and
     * Azurite.MOD_ID namespace; its result is discarded, and the caller keeps whatever the block's
     * own class_2378.method_10230 call returns.
     */
    private static class_2248 registerBlock(String name, class_2248 block, class_1761 tab){
        registerBlockItem(name, block, tab);
        return class_2378.method_10230(class_2378.field_11146, new class_2960(Azurite.MOD_ID, name), block);
    }

    private static class_1792 registerBlockItem(String name, class_2248 block, class_1761 tab){
        return class_2378.method_10230(class_2378.field_11142, new class_2960(Azurite.MOD_ID, name),
                new class_1747(block, new FabricItemSettings().group(tab)));
    }

    public static void registerModBlocks(){
        Azurite.LOGGER.info("Registering ModBlocks for " + Azurite.MOD_ID);
    }
}
