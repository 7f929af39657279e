// Stand-in for Minecraft 1.19.2's DamageSource.
package net.minecraft;

public record class_1282(String name) {}
