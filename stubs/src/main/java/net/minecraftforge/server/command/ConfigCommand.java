// Stand-in for Forge: the /config command (a plain literal here).
package net.minecraftforge.server.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public class ConfigCommand {
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("config").executes(ctx -> 1));
    }
}
