// Stand-in for Minecraft 1.19.2's Blocks: AIR, DIAMOND_ORE, DEEPSLATE_DIAMOND_ORE.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251(class_3614.field_15959)),
            field_10442 = new class_2431(new class_4970.class_2251(class_3614.field_15914)),
            field_29029 = new class_2431(new class_4970.class_2251(class_3614.field_15914));
}
