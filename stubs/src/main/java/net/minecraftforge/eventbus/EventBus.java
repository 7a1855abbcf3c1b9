// Stand-in for Forge: the event bus implementation.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Listeners run in the order they were added, with no priorities or cancellation, unlike Forge's
 * bus.
 */
public class EventBus implements IEventBus {
    private static final class Listener {
        final Class<?> type;
        final Class<?> generic;
        final Consumer<Object> call;
        final Set<Class<?>> rejected = new HashSet<>();

        Listener(Class<?> type, Class<?> generic, Consumer<Object> call) {
            this.type = type;
            this.generic = generic;
            this.call = call;
        }
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> c = statics ? (Class<?>) target : target.getClass();
        Set<String> seen = new HashSet<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics
                        || !seen.add(m.getName() + Arrays.toString(m.getParameterTypes()))) {
                    continue;
                }
                Class<?>[] p = m.getParameterTypes();
                if (p.length != 1 || !Event.class.isAssignableFrom(p[0])) {
                    throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + m);
                }
                m.setAccessible(true);
                Class<?> generic = GenericEvent.class.isAssignableFrom(p[0]) ? typeArg(m.getGenericParameterTypes()[0]) : null;
                Object self = statics ? null : target;
                listeners.add(new Listener(p[0], generic, e -> invoke(m, self, e)));
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        // Forge resolves a lambda's event type from its generic signature; here only a non-bridge
        // accept taking an Event counts, and a lambda's accept takes Object, so its type stays
        // null and post offers it every event by trial.
        Class<?> type = null;
        for (Method m : listener.getClass().getMethods()) {
            if (m.getName().equals("accept") && m.getParameterCount() == 1 && !m.isBridge()
                    && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                type = m.getParameterTypes()[0];
            }
        }
        listeners.add(new Listener(type, null, (Consumer<Object>) (Consumer<?>) listener));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends GenericEvent<?>> void addGenericListener(Class<?> generic, Class<T> eventType, Consumer<T> listener) {
        listeners.add(new Listener(eventType, generic, (Consumer<Object>) (Consumer<?>) listener));
    }

    /**
     * Returns nothing, while Forge's post returns whether the event was canceled.
     */
    @Override
    public void post(Event event) {
        Class<?> arg = event instanceof GenericEvent ? raw(((GenericEvent<?>) event).getGenericType()) : null;
        for (Listener l : listeners) {
            if (l.type != null && !l.type.isInstance(event) || l.generic != null && l.generic != arg) {
                continue;
            }
            if (l.type != null) {
                l.call.accept(event);
            } else if (!l.rejected.contains(event.getClass()) && !tryDeliver(l.call, event)) {
                l.rejected.add(event.getClass());
            }
        }
    }

    /**
     * A listener of unknown type (a lambda or method reference) is handed the event; a
     * ClassCastException raised by the lambda's own cast means "not this event type". On JDK 9+ the
     * lambda class's frame is hidden, so that exception's top frame is {@link #deliver}; with hidden
     * frames shown it is the lambda class. A cast failing inside the listener's body has the body on top.
     */
    private static boolean tryDeliver(Consumer<Object> call, Event event) {
        try {
            deliver(call, event);
            return true;
        } catch (ClassCastException x) {
            StackTraceElement[] st = x.getStackTrace();
            if (st.length > 0 && (st[0].getClassName().contains("$$Lambda")
                    || st[0].getClassName().equals(EventBus.class.getName()) && st[0].getMethodName().equals("deliver"))) {
                return false;
            }
            throw x;
        }
    }

    private static void deliver(Consumer<Object> call, Object event) {
        call.accept(event);
    }

    private static void invoke(Method m, Object self, Object event) {
        try {
            m.invoke(self, event);
        } catch (InvocationTargetException x) {
            Throwable c = x.getCause();
            if (c instanceof RuntimeException) {
                throw (RuntimeException) c;
            }
            if (c instanceof Error) {
                throw (Error) c;
            }
            throw new RuntimeException(c);
        } catch (IllegalAccessException x) {
            throw new RuntimeException(x);
        }
    }

    private static Class<?> typeArg(Type t) {
        return t instanceof ParameterizedType ? raw(((ParameterizedType) t).getActualTypeArguments()[0]) : null;
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        return t instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) t).getRawType() : null;
    }
}
