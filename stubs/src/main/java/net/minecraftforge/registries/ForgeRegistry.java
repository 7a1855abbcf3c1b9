// Stand-in for Forge: registry implementation keyed by registry name.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final String name;
    private final Map<String, V> values = new LinkedHashMap<>();
    private final Set<ResourceLocation> keys = new LinkedHashSet<>();

    public ForgeRegistry(Class<V> type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public void register(V value) {
        ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
        if (key == null) {
            throw new IllegalStateException("No registry name set for " + value + " in " + name);
        }
        if (values.containsKey(key.toString())) {
            throw new IllegalArgumentException("Duplicate " + name + " id " + key);
        }
        values.put(key.toString(), value);
        keys.add(key);
    }

    @Override
    public void registerAll(V... vs) {
        for (V v : vs) {
            register(v);
        }
    }

    @Override
    public V getValue(ResourceLocation key) {
        // An unknown key gives null here; Forge returns the registry's default value where one is
        // set, such as air for blocks and items.
        return key == null ? null : values.get(key.toString());
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return new LinkedHashSet<>(keys);
    }

    @Override
    public Collection<V> getValues() {
        return new ArrayList<>(values.values());
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }
}
