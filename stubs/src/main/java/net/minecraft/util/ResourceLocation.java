// Stand-in for the game (Minecraft 1.16.5): namespaced id.
package net.minecraft.util;

/**
 * Namespaced id without the game's invalid-character exception; sorts by full text, not path
 * first.
 */
public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    /** "ns:path", or "path" in the minecraft namespace. */
    public ResourceLocation(String id) {
        int i = id.indexOf(':');
        this.namespace = i > 0 ? id.substring(0, i) : "minecraft";
        this.path = i >= 0 ? id.substring(i + 1) : id;
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
        this.path = path;
    }

    public String func_110624_b() { return namespace; }
    public String func_110623_a() { return path; }

    public String toString() { return namespace + ":" + path; }

    public boolean equals(Object o) {
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation r = (ResourceLocation) o;
        return namespace.equals(r.namespace) && path.equals(r.path);
    }

    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    public int compareTo(ResourceLocation o) {
        return toString().compareTo(o.toString());
    }
}
