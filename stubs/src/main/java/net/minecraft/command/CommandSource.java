// Stand-in for the game (Minecraft 1.16.5): who runs a command.
package net.minecraft.command;

import java.util.UUID;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class CommandSource {
    private static final UUID NO_SENDER = new UUID(0L, 0L);
    private final ServerPlayerEntity player;
    private final int permissionLevel;

    /** Host: a player's source (player may be null for the server console). */
    public CommandSource(ServerPlayerEntity player, int permissionLevel) {
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    /** Sends a failure message to the player's chat (the console prints it when there is no player). */
    public void func_197021_a(ITextComponent message) {
        if (player != null) {
            player.func_145747_a(message, NO_SENDER);
        } else {
            System.out.println("[chat] " + message.getString());
        }
    }
}
