// Stand-in for Minecraft 1.19.2's Enchantment and its Rarity, with the game's defaults.
package net.minecraft;

/**
 * The game's curse flag, damage bonuses and random-selection flags are absent.
 */
public abstract class class_1887 {
    public final class_1888 rarity;
    public final class_1886 target;
    public final class_1304[] slots;

    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
        this.rarity = rarity;
        this.target = target;
        this.slots = slots;
    }

    protected boolean method_8180(class_1887 other) { return this != other; }

    public int method_8182(int level) { return 1 + level * 10; }

    public int method_20742(int level) { return method_8182(level) + 5; }

    public boolean method_8193() { return false; }

    public int method_8183() { return 1; }

    public boolean method_8192(class_1799 stack) { return target.method_8177(stack.method_7909()); }

    public enum class_1888 { field_9087, field_9090, field_9088, field_9091 }
}
