// Stand-in for Minecraft 1.19.2's Item and its Settings, with the game's defaults for use, ticks, hits and the bar.
package net.minecraft;

import java.awt.Color;

public class class_1792 {
    public final int maxDamage;
    public final boolean fireproof;
    public final class_1761 group;

    /**
     * Unlike the game, no stack size or rarity is taken from the settings.
     */
    public class_1792(class_1793 settings) {
        maxDamage = settings.maxDamage;
        fireproof = settings.fireproof;
        group = settings.group;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22431(user.method_5998(hand));
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {}

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }

    public boolean method_31567(class_1799 stack) { return stack.damage > 0; }

    public int method_31569(class_1799 stack) { return Math.round(13f - stack.damage * 13f / maxDamage); }

    public int method_31571(class_1799 stack) {
        return Color.HSBtoRGB(Math.max(0f, (maxDamage - stack.damage) / (float) maxDamage) / 3f, 1f, 1f) & 0xFFFFFF;
    }

    public static class class_1793 {
        public int maxDamage;
        public boolean fireproof;
        public class_1761 group;

        public class_1793 method_7898(int maxDamage) {
            if (this.maxDamage == 0) this.maxDamage = maxDamage;
            return this;
        }
    }
}
