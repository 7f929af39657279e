package com.lanvarel.goober;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;
import net.minecraft.class_1091;

/**
 * Client entry point; it registers the flat greatsword model that ItemRenderMixin draws in the GUI.
 */
@Environment(EnvType.CLIENT)
public class AzuriteClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModelLoadingRegistry.INSTANCE.registerModelProvider((manager, out) ->
                out.accept(new class_1091(Azurite.MOD_ID, "azurite_greatsword_gui", "inventory")));
    }
}
