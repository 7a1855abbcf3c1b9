// Stand-in for Forge: a registry of one kind of game object.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(V value);

    void registerAll(V... values);

    V getValue(ResourceLocation key);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();

    Class<V> getRegistrySuperType();
}
