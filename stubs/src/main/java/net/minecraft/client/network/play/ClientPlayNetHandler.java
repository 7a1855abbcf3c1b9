// Stand-in for the game (Minecraft 1.16.5): the client side of the player's connection.
package net.minecraft.client.network.play;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.multiplayer.ClientAdvancementManager;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

/**
 * Keeps the network manager and an advancement manager, which is empty in this stub, while the
 * game's client advancement manager tracks the progress that the server sends.
 */
public class ClientPlayNetHandler {
    private final NetworkManager manager;
    private final ClientAdvancementManager advancements = new ClientAdvancementManager();

    public ClientPlayNetHandler(NetworkManager manager) {
        this.manager = manager;
    }

    public NetworkManager func_147298_b() {
        return manager;
    }

    public ClientAdvancementManager func_191982_f() {
        return advancements;
    }

    /** Host: the server opened a menu: on the client's thread, the client's menu from its type, its screen from ScreenManager, opened. */
    public void openWindow(ContainerType<?> type, int windowId, ITextComponent title, PacketBuffer extra) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.execute(() -> {
            ClientPlayerEntity player = mc.field_71439_g;
            Container container = type.create(windowId, player.field_71071_by, extra);
            Screen screen = ScreenManager.create(type, container, player.field_71071_by, title);
            if (screen == null) {
                System.out.println("[screen] no screen for menu " + type.getRegistryName());
                return;
            }
            player.field_71070_bA = container;
            mc.func_147108_a(screen);
        });
    }
}
