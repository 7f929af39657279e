// Stand-in for Minecraft 1.19.2's ItemRenderer: draws the model it is handed.
package net.minecraft;

public class class_918 {
    private final class_763 models;

    public class_918(class_763 models) { this.models = models; }

    public void renderItem(class_1799 stack, class_809.class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        vertexConsumers.drawn.add(model);
    }
}
