// Stand-in for Minecraft 1.19.2's Identifier (namespace:path).
package net.minecraft;

public class class_2960 {
    public final String namespace, path;

    /**
     * Any characters are accepted here, whereas the game throws on invalid ones.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) { return other instanceof class_2960 && other.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
