package com.lanvarel.goober;

import com.lanvarel.goober.block.ModBlocks;
import com.lanvarel.goober.enchantment.ModEnchantments;
import com.lanvarel.goober.item.AzuriteGreatSwordItem;
import com.lanvarel.goober.item.ModItems;
import com.lanvarel.goober.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Azurite implements ModInitializer {
    public static final String MOD_ID = "azurite";


    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {

        // Sounds are registered before items so the greatsword and tuning fork can refer to them.
        ModSounds.initialize();

        // Touching these classes runs their static registration; the order only sets when each
        // registry entry is added.
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
        ModEnchantments.registerModEnchantments();



        LOGGER.info("Azurite has loaded");


        // Remember the attack cooldown progress so the greatsword can scale its hit effects
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Only the greatsword records the cooldown; every other item leaves
            // attackCooldownProgress as it was.
            if (player.method_5998(hand).method_7909() == ModItems.AZURITE_GREATSWORD) {
                if (player.method_5998(hand).method_7909() instanceof AzuriteGreatSwordItem az) {
                    // attackCooldownProgress lives on the single shared item instance, so it
                    // holds the last attacker's cooldown progress, not a per-stack value.
                    az.attackCooldownProgress = player.method_7261(0.5f);
                }
            }
            // Passing lets the attack go on normally after the progress is stored.
            return class_1269.field_5811;
        });


    }
}
