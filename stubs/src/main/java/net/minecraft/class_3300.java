// Stand-in for Minecraft 1.19.2's ResourceManager (resources are read from the class path).
package net.minecraft;

public class class_3300 {}
