// Stand-in for Minecraft 1.19.2's GameEvent (ITEM_INTERACT_START).
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28146 = new class_5712();
}
