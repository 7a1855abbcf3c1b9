// Stand-in for the game (Minecraft 1.16.5): a block with property values.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.state.Property;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() {
        return block;
    }

    public Map<Property<?>, Comparable<?>> getValues() {
        return values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("No property " + property + " on " + block);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("No property " + property + " on " + block);
        }
        Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
        next.put(property, value);
        return block.field_176227_L.state(next);
    }

    @Override
    public boolean equals(Object o) {
        // Vanilla states are shared instances compared by identity; this stub compares block and
        // values instead.
        return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block) * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        // Vanilla starts with the block's own toString, such as Block{minecraft:chest}; this stub
        // uses just the registry name.
        StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
        String sep = "[";
        for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
            sb.append(sep).append(e.getKey().getName()).append('=').append(e.getValue());
            sep = ",";
        }
        return values.isEmpty() ? sb.toString() : sb.append(']').toString();
    }
}
