// Stand-in for Minecraft 1.19.2's Block with one default state.
package net.minecraft;

public class class_2248 extends class_4970 {
    public final class_2251 settings;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_2251 settings) { this.settings = settings; }

    public class_2680 method_9564() { return defaultState; }
}
