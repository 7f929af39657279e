// Stand-in for Minecraft 1.19.2's ItemCooldownManager: the cooldown set for each item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    public final Map<class_1792, Integer> cooldowns = new HashMap<>();

    /**
     * Never counts down here; Minecraft's cooldowns expire.
     */
    public void method_7906(class_1792 item, int duration) { cooldowns.put(item, duration); }
}
