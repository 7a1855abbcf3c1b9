// Stand-in for the game (Minecraft 1.16.5): a kind of menu and its factory.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
    public static final ContainerType<ChestContainer> field_221509_c = register("generic_9x3",
            (id, inv) -> new ChestContainer(ContainerType.field_221509_c, id, inv, new Inventory(27), 3));

    private final IFactory<T> factory;

    public ContainerType(IFactory<T> factory) {
        this.factory = factory;
    }

    private static <T extends Container> ContainerType<T> register(String id, IFactory<T> factory) {
        ContainerType<T> type = new ContainerType<>(factory);
        type.setRegistryName("minecraft", id);
        ForgeRegistries.CONTAINERS.register(type);
        return type;
    }

    /** Host: builds this menu on the client; extra is the opener's buffer (may be null). */
    public T create(int windowId, PlayerInventory inventory, PacketBuffer extra) {
        return factory.create(windowId, inventory, extra);
    }

    public interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory inventory);

        /** Host: Forge's buffer-reading factories override this; vanilla ones ignore the buffer. */
        default T create(int windowId, PlayerInventory inventory, PacketBuffer extra) {
            return create(windowId, inventory);
        }
    }
}
