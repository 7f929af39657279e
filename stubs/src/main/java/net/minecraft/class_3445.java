// Stand-in for Minecraft 1.19.2's Stat: one type and key.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T key) {}
