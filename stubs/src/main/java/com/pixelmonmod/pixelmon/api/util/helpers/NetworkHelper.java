// Stand-in for the Pokémon mod: sends its packets.
package com.pixelmonmod.pixelmon.api.util.helpers;

import com.pixelmonmod.pixelmon.comm.PixelmonPacket;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;

public class NetworkHelper {
    /** Delivered only when the player has a local client. */
    public static void sendPacket(PixelmonPacket packet, ServerPlayerEntity player) {
        NetworkManager nm = player.field_71135_a == null ? null : player.field_71135_a.func_147298_b();
        if (nm != null && nm.client != null) {
            packet.handleClient();
        }
    }
}
