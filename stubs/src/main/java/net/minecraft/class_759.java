// Stand-in for Minecraft 1.19.2's HeldItemRenderer: the main hand's equip progress.
package net.minecraft;

public class class_759 {
    private float field_4052, field_4043;
    private class_1799 field_4047 = new class_1799(class_1802.field_8162);

    public void updateHeldItems() {
        field_4052 = field_4043;
        field_4043 = Math.min(1, field_4043 + 0.4f);
    }
}
