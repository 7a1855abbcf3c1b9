// Stand-in for the game (Minecraft 1.16.5): the states an owner (block) can take.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Builds each state lazily on first request and caches one per value map, where the game builds
 * every combination up front; the builder also skips the game's duplicate and name checks.
 */
public class StateContainer<O, S> {
    private final List<Property<?>> properties;
    private final Function<Map<Property<?>, Comparable<?>>, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
    private final S base;

    private StateContainer(List<Property<?>> properties, Function<Map<Property<?>, Comparable<?>>, S> factory) {
        this.properties = Collections.unmodifiableList(properties);
        this.factory = factory;
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : properties) {
            values.put(p, p.values().get(0));
        }
        this.base = state(values);
    }

    public S func_177621_b() {
        return base;
    }

    public Property<?> getProperty(String name) {
        for (Property<?> p : properties) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    /** The one state holding these values. */
    public S state(Map<Property<?>, Comparable<?>> values) {
        S s = states.get(values);
        if (s == null) {
            Map<Property<?>, Comparable<?>> copy = Collections.unmodifiableMap(new LinkedHashMap<>(values));
            s = factory.apply(copy);
            states.put(copy, s);
        }
        return s;
    }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
        }

        public Builder<O, S> func_206894_a(Property<?>... props) {
            Collections.addAll(properties, props);
            return this;
        }

        public StateContainer<O, S> create(Function<Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateContainer<>(properties, factory);
        }
    }
}
