// Stand-in for Minecraft 1.19.2's BakedModelManager: bakes each item's and each extra model that has a JSON file.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;

public class class_1092 {
    public static final class_1087 MISSING = new class_1087(new class_2960("minecraft", "missingno"));
    private final Map<class_2960, class_1087> models = new HashMap<>();

    public class_1092() {
        List<class_2960> ids = new ArrayList<>();
        class_2378.field_11142.ids().forEach(id -> ids.add(new class_1091(id.namespace, id.path, "inventory")));
        ModelLoadingRegistry.INSTANCE.providers.forEach(provider -> provider.provideExtraModels(new class_3300(), ids::add));
        for (class_2960 id : ids) {
            // Unlike Minecraft, extra ids also resolve under models/item, and parent models and
            // textures are never read; ids without a file get MISSING.
            if (ClassLoader.getSystemResource("assets/" + id.namespace + "/models/item/" + id.path + ".json") != null) {
                models.put(id, new class_1087(id));
            }
        }
    }

    public class_1087 method_4742(class_1091 id) { return models.getOrDefault(id, MISSING); }
}
