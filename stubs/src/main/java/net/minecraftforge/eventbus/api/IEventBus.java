// Stand-in for Forge: the event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** An object's @SubscribeEvent instance methods, or a Class's static ones. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    /** Host: a listener for a generic event whose type argument is {@code generic}. */
    <T extends GenericEvent<?>> void addGenericListener(Class<?> generic, Class<T> eventType, Consumer<T> listener);

    void post(Event event);
}
