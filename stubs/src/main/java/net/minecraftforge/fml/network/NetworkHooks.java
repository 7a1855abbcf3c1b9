// Stand-in for Forge: opening a menu whose client side needs extra data.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
    /** Server menu from the provider, then the client's menu and screen built from the position. */
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
        if (player.field_71070_bA != null) player.closeContainer();
        int id = player.nextWindowId();
        Container menu = provider.createMenu(id, player.field_71071_by, player);
        if (menu == null) return;
        player.field_71070_bA = menu;
        if (!player.isLocal()) return;
        NetworkManager net = player.field_71135_a.func_147298_b();
        PacketBuffer extra = new PacketBuffer(Unpooled.buffer());
        extra.func_179255_a(pos);
        net.client.openWindow(menu.func_216957_a(), id, provider.func_145748_c_(), extra);
    }
}
