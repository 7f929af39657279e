// Stand-in for Minecraft 1.19.2's ItemStack: item, damage, NBT and the enchantments a host adds (no count).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1799 {
    public final Map<class_1887, Integer> enchantments = new HashMap<>();
    private final class_1792 item;
    private class_2487 nbt;
    public int damage;

    public class_1799(class_1792 item) { this.item = item; }

    public class_1792 method_7909() { return item; }

    public boolean method_31574(class_1792 item) { return this.item == item; }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public class_2487 method_7969() { return nbt; }

    public boolean method_7985() { return nbt != null; }

    /**
     * Unlike the game, Unbreaking and creative mode are ignored, and a broken stack is not shrunk.
     */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> onBreak) {
        if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage) onBreak.accept(entity);
    }
}
