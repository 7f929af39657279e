// Stand-in for Minecraft 1.19.2's SculkCatalystBlock; the bloom's own state change, sound and particles are left out.
package net.minecraft;

public class class_7126 {
    public static void bloom(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {}
}
