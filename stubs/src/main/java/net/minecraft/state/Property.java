// Stand-in for the game (Minecraft 1.16.5): a named block-state property.
package net.minecraft.state;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Allowed values; the first is the base state's. */
    public abstract List<T> values();

    /** The value for its text, or null. */
    public T parse(String text) {
        for (T v : values()) {
            if (v.toString().equals(text)) {
                return v;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
