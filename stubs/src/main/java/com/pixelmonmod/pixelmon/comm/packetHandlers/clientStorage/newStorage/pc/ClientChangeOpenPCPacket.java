// Stand-in for the Pokémon mod: tells the client which PC is open.
package com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc;

import com.pixelmonmod.pixelmon.comm.PixelmonPacket;
import java.util.UUID;

public class ClientChangeOpenPCPacket extends PixelmonPacket {
    /** Client side: the PC the client last switched to. */
    public static UUID openPC;
    private final UUID uuid;

    public ClientChangeOpenPCPacket(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public void handleClient() {
        openPC = uuid;
        System.out.println("[pixelmon] change open PC " + uuid);
    }
}
