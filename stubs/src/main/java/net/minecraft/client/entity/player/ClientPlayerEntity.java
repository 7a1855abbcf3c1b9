// Stand-in for the game (Minecraft 1.16.5): the player at the keyboard, client side.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.stats.StatisticsManager;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    public final ClientPlayNetHandler field_71174_a;
    private final StatisticsManager stats = new StatisticsManager();

    public ClientPlayerEntity(ClientWorld world, ClientPlayNetHandler connection, String name) {
        super(world, name);
        this.field_71174_a = connection;
    }

    public StatisticsManager func_146107_m() {
        return stats;
    }

    /** The open menu closes on the server (as the close-window packet does), then the screen closes (its menu with it). */
    @Override
    public void func_71053_j() {
        ServerPlayerEntity server = field_71174_a.func_147298_b().serverPlayer;
        if (server != null) {
            server.closeContainer();
        }
        field_71070_bA = null;
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
