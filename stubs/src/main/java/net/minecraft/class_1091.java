// Stand-in for Minecraft 1.19.2's ModelIdentifier (namespace:path#variant).
package net.minecraft;

/**
 * Unlike Minecraft, equals and hashCode are not overridden to take the variant into account.
 */
public class class_1091 extends class_2960 {
    public final String variant;

    public class_1091(String namespace, String path, String variant) {
        super(namespace, path);
        this.variant = variant;
    }

    @Override
    public String toString() { return super.toString() + "#" + variant; }
}
