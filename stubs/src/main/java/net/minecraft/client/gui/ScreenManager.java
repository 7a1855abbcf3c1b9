// Stand-in for the game (Minecraft 1.16.5): the screen factory of each menu type.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ChestScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        FACTORIES.put(type, factory);
    }

    /** Host: the menu types that have a screen factory. */
    public static Set<ContainerType<?>> types() {
        return FACTORIES.keySet();
    }

    /** Host: the screen for a menu from its type's factory; a vanilla chest menu gets a ChestScreen; null when none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Screen create(ContainerType<?> type, Container container, PlayerInventory inv, ITextComponent title) {
        IScreenFactory factory = FACTORIES.get(type);
        if (factory != null) {
            return factory.create(container, inv, title);
        }
        return container instanceof ChestContainer ? new ChestScreen((ChestContainer) container, inv, title) : null;
    }

    public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> {
        U create(T container, PlayerInventory inv, ITextComponent title);
    }
}
