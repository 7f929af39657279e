package com.lanvarel.goober;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client entry point; it has no client-only setup yet.
 */
@Environment(EnvType.CLIENT)
public class AzuriteClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
