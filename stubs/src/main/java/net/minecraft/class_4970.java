// Stand-in for Minecraft 1.19.2's AbstractBlock and its Settings (material, strength, tool required).
package net.minecraft;

public abstract class class_4970 {
    public static class class_2251 {
        public final class_3614 material;
        public float hardness, resistance;
        public boolean toolRequired;

        public class_2251(class_3614 material) { this.material = material; }
    }
}
