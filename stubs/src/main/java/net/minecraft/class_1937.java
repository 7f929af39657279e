// Stand-in for Minecraft 1.19.2's World: block states by position and the sounds played; game events are ignored.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final List<Sound> sounds = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * Flags are ignored and true is always returned, while the game can return false and notifies
     * neighbours per the flags.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        return true;
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(new Sound(sound, category, volume, pitch, new class_243(x, y, z)));
    }

    public void method_43275(class_1297 entity, class_5712 event, class_243 pos) {}

    public record Sound(class_3414 sound, class_3419 category, float volume, float pitch, class_243 pos) {}
}
