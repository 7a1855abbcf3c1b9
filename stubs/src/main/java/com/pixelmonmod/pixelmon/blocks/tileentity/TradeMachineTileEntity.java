// Stand-in for the Pokémon mod: the trade machine's tile entity.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import com.pixelmonmod.pixelmon.Pixelmon;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;

public class TradeMachineTileEntity extends TileEntity {
    public int playerCount;
    private final List<UUID> players = new ArrayList<>();

    public TradeMachineTileEntity() {
        super(Pixelmon.TRADE_MACHINE_TE);
    }

    /** Takes at most two registrations. */
    public void registerPlayer(ServerPlayerEntity player) {
        if (playerCount >= 2) {
            return;
        }
        players.add(player.func_110124_au());
        playerCount = players.size();
        // The join is printed to standard output so that Game.seen can capture it; the mod's tile
        // entity prints nothing.
        System.out.println("[pixelmon] trade machine: " + player.func_195047_I_() + " joined");
    }
}
