// Stand-in for Minecraft 1.19.2's PlayerEntity: attack cooldown, item cooldowns, stats and a plain attack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public class class_1657 extends class_1309 {
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    public int lastAttackedTicks;
    private final class_1796 itemCooldownManager = new class_1796();

    public class_1657(class_1937 world) { super(world); }

    public float method_7261(float baseTime) {
        float attackSpeed = 4 + (method_5998(class_1268.field_5808).method_7909() instanceof class_1829 sword ? sword.attackSpeed : 0);
        return Math.max(0, Math.min(1, (lastAttackedTicks + baseTime) / (20 / attackSpeed)));
    }

    public class_1796 method_7357() { return itemCooldownManager; }

    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }

    public void attack(class_1297 target) {
        if (AttackEntityCallback.EVENT.invoker().interact(this, world, class_1268.field_5808, target, null) != class_1269.field_5811) return;
        class_1799 stack = method_5998(class_1268.field_5808);
        float cooldown = method_7261(0.5f);
        if (target instanceof class_1309 living) {
            // Damage is only (1 + sword damage) scaled by 0.2 + 0.8·c², with none of the game's
            // crits, knockback, sweep or enchantment bonus.
            living.damage(new class_1282("player"), (1 + (stack.method_7909() instanceof class_1829 sword ? sword.attackDamage : 0)) * (0.2f + cooldown * cooldown * 0.8f));
            stack.method_7909().method_7873(stack, living, this);
        }
        lastAttackedTicks = 0;
    }

    @Override
    public void tick() {
        super.tick();
        lastAttackedTicks++;
    }
}
