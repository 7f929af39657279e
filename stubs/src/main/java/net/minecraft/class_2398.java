// Stand-in for Minecraft 1.19.2's ParticleTypes (SCULK_SOUL).
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_38002 = new class_2394() {};
}
