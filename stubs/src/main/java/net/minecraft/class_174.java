// Stand-in for Minecraft 1.19.2's Criteria (USING_ITEM); advancements are left out, so it triggers nothing.
package net.minecraft;

public class class_174 {
    public static final UsingItem field_33872 = new UsingItem();

    public static class UsingItem {
        public void method_37262(class_3222 player, class_1799 stack) {}
    }
}
