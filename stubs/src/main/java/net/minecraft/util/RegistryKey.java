// Stand-in for the game (Minecraft 1.16.5): key of an entry in a named registry.
package net.minecraft.util;

/**
 * Equal by fields, where the game interns keys and compares identity.
 */
public class RegistryKey<T> {
    private final ResourceLocation registry;
    private final ResourceLocation location;

    public RegistryKey(ResourceLocation registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    public boolean equals(Object o) {
        if (!(o instanceof RegistryKey)) return false;
        RegistryKey<?> k = (RegistryKey<?>) o;
        return registry.equals(k.registry) && location.equals(k.location);
    }

    public int hashCode() { return 31 * registry.hashCode() + location.hashCode(); }

    public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
