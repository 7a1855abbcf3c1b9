// Stand-in for Forge: registers capabilities and injects them into @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModLoader;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    private final Map<String, Capability<?>> caps = new LinkedHashMap<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String name = type.getName();
        if (caps.containsKey(name)) {
            throw new IllegalArgumentException("Capability registered twice: " + name);
        }
        Capability<T> cap = new Capability<>(name, storage, factory);
        caps.put(name, cap);
        for (Class<?> holder : ModLoader.scannedClasses()) {
            for (Field f : holder.getDeclaredFields()) {
                CapabilityInject ci = f.getAnnotation(CapabilityInject.class);
                // Annotated methods are skipped here; Forge also calls static methods marked this
                // way with the capability.
                if (ci != null && ci.value() == type && Modifier.isStatic(f.getModifiers())) {
                    inject(f, cap);
                }
            }
        }
    }

    /** Host: the registered capabilities' names. */
    public List<String> names() {
        return new ArrayList<>(caps.keySet());
    }

    /** The field is static final (and null-initialised): its class is initialised first, then it is written through Unsafe. */
    private static void inject(Field f, Object value) {
        try {
            Class.forName(f.getDeclaringClass().getName(), true, f.getDeclaringClass().getClassLoader());
            Class<?> uc = Class.forName("sun.misc.Unsafe");
            Field uf = uc.getDeclaredField("theUnsafe");
            uf.setAccessible(true);
            Object u = uf.get(null);
            Object base = uc.getMethod("staticFieldBase", Field.class).invoke(u, f);
            long offset = (Long) uc.getMethod("staticFieldOffset", Field.class).invoke(u, f);
            uc.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(u, base, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot inject " + f, e);
        }
    }
}
