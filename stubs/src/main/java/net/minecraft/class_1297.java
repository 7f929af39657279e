// Stand-in for Minecraft 1.19.2's Entity: its world and position.
package net.minecraft;

public abstract class class_1297 {
    /**
     * This field is final here; in Minecraft an entity's world field can be reassigned.
     */
    public final class_1937 world;
    public double x, y, z;

    protected class_1297(class_1937 world) { this.world = world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public int method_31477() { return (int) Math.floor(x); }

    public int method_31478() { return (int) Math.floor(y); }

    public int method_31479() { return (int) Math.floor(z); }

    public class_2338 method_24515() { return new class_2338(method_31477(), method_31478(), method_31479()); }

    public class_243 method_19538() { return new class_243(x, y, z); }
}
