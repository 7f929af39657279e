// Stand-in for Minecraft 1.19.2's Random.
package net.minecraft;

public class class_5819 extends java.util.Random {}
