/*
 * Registers a command named openchestconfig on the dispatcher, together with Forge's
 * ConfigCommand. The command opens a chest-style screen filled from the world's saved random-chest
 * item list. Commands.register is the single entry point. Constructing OpenConfigChestCommand
 * performs the registration, and the executes lambda then calls openGui with the command source.
 */
package brasarel;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EnderChestInventory;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.server.command.ConfigCommand;

public class Commands {
    public static void register(RegisterCommandsEvent event) {
        // The instance is not kept; its constructor's dispatcher.register call is the only effect
        // needed.
        new OpenConfigChestCommand(event.getDispatcher());
        ConfigCommand.register(event.getDispatcher());
    }

    static class OpenConfigChestCommand {
        public OpenConfigChestCommand(CommandDispatcher<CommandSource> dispatcher) {
            // The requires lambda runs func_197034_c(2) on the source before the command can
            // execute.
            dispatcher.register(net.minecraft.command.Commands.func_197057_a("openchestconfig").
                            requires((source) -> source.func_197034_c(2)).
                    executes(command -> this.openGui(command.getSource())));
        }

        private int openGui(CommandSource source) throws CommandSyntaxException {
            ServerPlayerEntity player = source.func_197035_h();
            if (player.func_184812_l_()) {
                ServerWorld world = (ServerWorld)player.func_130014_f_();
                Data.Server.World worlddata = Data.Server.World.forWorld(world);
                EnderChestInventory enderChestInventory = new EnderChestInventory();
                // The inventory is rebuilt from the saved list on every run. It reads the same
                // "randomChestInventory" key and passes the same 10 argument as
                // Data.Server.World.getRandomItems.
                enderChestInventory.func_70486_a(worlddata.getData().func_150295_c("randomChestInventory", 10));
                player.func_213829_a(new SimpleNamedContainerProvider((windowId, playerInventory, playerEntity) -> {
                    return new Process.UI.RandomChestContainer(windowId, playerInventory, enderChestInventory);
                }, new TranslationTextComponent("Random Chest Config")));
            } else {
                source.func_197021_a(new StringTextComponent("This function need creative mode!"));
            }
            // Returns 1 in both branches, so the result is the same whether or not the screen
            // opened.
            return 1;
        }
    }
}
