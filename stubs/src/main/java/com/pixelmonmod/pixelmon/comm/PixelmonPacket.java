// Stand-in for the Pokémon mod: a packet to a player's client.
package com.pixelmonmod.pixelmon.comm;

public abstract class PixelmonPacket {
    /** Runs on the receiving client. */
    public abstract void handleClient();
}
