// Stand-in for Minecraft 1.19.2's BakedModel: the id it was baked from.
package net.minecraft;

public record class_1087(class_2960 id) {}
