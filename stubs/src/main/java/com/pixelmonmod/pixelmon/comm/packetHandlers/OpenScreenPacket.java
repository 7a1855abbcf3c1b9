// Stand-in for the Pokémon mod: opens a screen on the client.
package com.pixelmonmod.pixelmon.comm.packetHandlers;

import com.pixelmonmod.pixelmon.api.util.helpers.NetworkHelper;
import com.pixelmonmod.pixelmon.comm.PixelmonPacket;
import com.pixelmonmod.pixelmon.enums.EnumGuiScreen;
import java.util.Arrays;
import net.minecraft.entity.player.ServerPlayerEntity;

public class OpenScreenPacket extends PixelmonPacket {
    private final EnumGuiScreen screen;
    private final int[] data;

    public OpenScreenPacket(EnumGuiScreen screen, int[] data) {
        this.screen = screen;
        this.data = data.clone();
    }

    public static void open(ServerPlayerEntity player, EnumGuiScreen screen, int... data) {
        NetworkHelper.sendPacket(new OpenScreenPacket(screen, data), player);
    }

    @Override
    public void handleClient() {
        // This stub prints the screen and its data, where the mod's client would open that screen.
        System.out.println("[pixelmon] open screen " + screen + (data.length == 0 ? "" : " " + Arrays.toString(data)));
    }
}
