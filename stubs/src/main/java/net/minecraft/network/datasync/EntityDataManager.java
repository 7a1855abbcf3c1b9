// Stand-in for the game (Minecraft 1.16.5): an entity's keyed data; a change notifies the entity.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /** A new key for the class, numbered after those of its super classes. */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id;
        synchronized (NEXT_ID) {
            id = nextId(clazz);
            // There is no cap at 254 here; the game's key creation and register calls throw for an
            // id above it.
            NEXT_ID.put(clazz, id + 1);
        }
        return serializer.func_187161_a(id);
    }

    private static int nextId(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Integer n = NEXT_ID.get(c);
            if (n != null) {
                return n;
            }
        }
        return 0;
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key.func_187155_a())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a());
        }
        values.put(key.func_187155_a(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key.func_187155_a())) {
            throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a());
        }
        return (T) values.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!Objects.equals(func_187225_a(key), value)) {
            values.put(key.func_187155_a(), value);
            entity.func_184206_a(key);
        }
    }
}
