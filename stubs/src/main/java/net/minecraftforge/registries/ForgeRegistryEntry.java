// Stand-in for Forge: base of registrable game objects.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    /** A name without a namespace gets the loading mod's id ("minecraft" outside mod loading). */
    public V setRegistryName(String name) {
        return setRegistryName(name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(ModLoader.activeNamespace(), name));
    }

    public V setRegistryName(String namespace, String name) {
        return setRegistryName(new ResourceLocation(namespace, name));
    }

    @SuppressWarnings("unchecked")
    public V setRegistryName(ResourceLocation name) {
        registryName = name;
        return (V) this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
