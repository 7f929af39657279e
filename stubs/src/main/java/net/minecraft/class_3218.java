// Stand-in for Minecraft 1.19.2's ServerWorld: keeps the particles spawned.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<Particles> particles = new ArrayList<>();

    /**
     * Spread and speed are dropped, and nothing is returned, unlike the game.
     */
    public void method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particles(particle, new class_243(x, y, z), count));
    }

    public record Particles(class_2394 particle, class_243 pos, int count) {}
}
