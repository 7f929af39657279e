// Stand-in for Fabric API's ModelLoadingRegistry (fabric-models-v0): the extra model providers, read by the model manager.
package net.fabricmc.fabric.api.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelLoadingRegistry {
    public static final ModelLoadingRegistry INSTANCE = new ModelLoadingRegistry();
    public final List<ExtraModelProvider> providers = new ArrayList<>();

    public void registerModelProvider(ExtraModelProvider provider) { providers.add(provider); }
}
