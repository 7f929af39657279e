// Stand-in for Minecraft 1.19.2's ModelTransformation and its Mode (FIRST_PERSON_RIGHT_HAND, GUI, GROUND, FIXED).
package net.minecraft;

public class class_809 {
    public enum class_811 { field_4322, field_4317, field_4318, field_4319 }
}
