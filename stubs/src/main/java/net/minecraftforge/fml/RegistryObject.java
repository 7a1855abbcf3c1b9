// Stand-in for Forge: a reference to a registry entry filled at registration.
package net.minecraftforge.fml;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryObject<T> {
    private final ResourceLocation id;
    private final IForgeRegistry<?> registry;
    private T value;

    public RegistryObject(ResourceLocation id, IForgeRegistry<?> registry) {
        this.id = id;
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        // Looks up lazily and caches; Forge fills the value when registries update.
        if (value == null) {
            value = (T) registry.getValue(id);
            if (value == null) {
                throw new NullPointerException("Registry Object not present: " + id);
            }
        }
        return value;
    }
}
