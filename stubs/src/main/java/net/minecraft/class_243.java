// Stand-in for Minecraft 1.19.2's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {}
