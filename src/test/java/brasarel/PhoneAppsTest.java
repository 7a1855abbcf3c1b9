/*
 * Drives the phone item's apps through scripted client actions and checks both what appears on
 * screen and the server state the actions change. Before each test, Game.start() runs and the
 * phone is given and used. Game.act and Game.seen replay text actions such as "click", "type" and
 * "key", and seen returns the logged output that the assertions search. The trade helper turns
 * three coordinate strings into the Trading app's key sequence. The machine helper places a trade
 * machine and returns its tile entity, so a test can read playerCount after a request.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.blocks.tileentity.TradeMachineTileEntity;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PhoneAppsTest {
    @BeforeEach
    void phoneInHand() {
        Game.start();
        Game.act("give poke_phone", "useitem");
    }

    /** Opens the Trading app from the phone, types X, Y, Z (Tab between) and presses Remote Machine. */
    private static String trade(String x, String y, String z) {
        // Builds the script in order: use the phone, open Trading, fill the fields, press the
        // button. For trade("3", "64", "-2") the list is useitem, click tradingbutton, type 3, key
        // 258, type 64, key 258, type -2, click Remote Machine.
        List<String> lines = new ArrayList<>();
        lines.add("useitem");
        lines.add("click tradingbutton");
        for (String s : new String[] {x, "\t", y, "\t", z}) {
            if (s.equals("\t")) {
                lines.add("key 258");
            } else if (!s.isEmpty()) {
                lines.add("type " + s);
            }
        }
        lines.add("click Remote Machine");
        return Game.seen(lines.toArray(new String[0]));
    }

    private static TradeMachineTileEntity machine(int x, int y, int z) {
        Game.act("place pixelmon:trade_machine " + x + " " + y + " " + z);
        // The cast assumes the place action left a trade machine tile entity at that position; any
        // other tile entity there would throw ClassCastException.
        return (TradeMachineTileEntity) Game.world().func_175625_s(new BlockPos(x, y, z));
    }

    @Test
    void thePhoneOpensWithTheServersSettingsAndItsCloseButtonClosesIt() {
        // The value is set on the server before the phone is closed and reopened, so 7 must reach
        // the client when the phone opens; can_hack is expected to be true without being set.
        Data.Server.World.setPreMob(Game.world(), 7);
        Game.act("click iphbutton", "useitem");
        assertTrue(Game.screen() instanceof Display.UI.Screens.PokePhone);
        assertEquals(7, Data.Client.World.pre_mob);
        assertTrue(Data.Client.World.can_hack);
        Game.act("click iphbutton");
        assertNull(Game.screen());
    }

    @Test
    void pcOpensThePlayersPcWithItsSound() {
        String out = Game.seen("click pokebutton");
        // The second argument prints the whole log when an expected line is missing.
        assertTrue(out.contains("[pixelmon] change open PC " + StorageProxy.getPCForPlayer(Game.player()).uuid), out);
        assertTrue(out.contains("[pixelmon] open screen PC"), out);
        assertTrue(out.contains("[sound] pixelmon:pc"), out);
    }

    @Test
    void enderShowsThePlayersEnderChest() {
        // Puts a stack of 3 into slot 0 of the player's ender chest inventory; the ender app must
        // then show that stack in slot 0 of the client's open container.
        Game.player().func_71005_bN().func_70299_a(0, new ItemStack(Items.field_151045_i, 3));
        Game.act("click enderbutton");
        ItemStack shown = Minecraft.func_71410_x().field_71439_g.field_71070_bA.field_75151_b.get(0).func_75211_c();
        assertEquals(Items.field_151045_i, shown.func_77973_b());
        assertEquals(3, shown.func_190916_E());
    }

    @Test
    void healRestoresThePartyAndClosesThePhone() {
        Game.act("party add Pikachu 5", "useitem", "click healbutton");
        // After healbutton, slot 0's health must equal its max health, and the phone must be
        // closed.
        assertEquals(StorageProxy.getParty(Game.player()).get(0).getMaxHealth(), StorageProxy.getParty(Game.player()).get(0).getHealth());
        assertNull(Game.screen());
    }

    @Test
    void tradingJoinsThePlayerToTheMachineAtTheTypedPosition() {
        TradeMachineTileEntity tile = machine(3, 64, -2);
        trade("3", "64", "-2");
        assertEquals(1, tile.playerCount);
    }

    @Test
    void tradingRefusesNoMachineBadNumbersAndAFullMachine() {
        TradeMachineTileEntity tile = machine(3, 64, -2);
        // There is no machine at 5, 64, 5, so the request is refused with a chat line and the
        // phone closes.
        assertTrue(trade("5", "64", "5").contains("[chat] Have not Trade Machine"));
        assertNull(Game.screen());
        Game.act("useitem", "click tradingbutton");
        // Sends the trade request packet for the same empty position directly, without going
        // through the app's text fields; it must not open any screen either.
        Network.sendToServer(new Network.Server.GetTrade(5, 64, 5));
        assertNull(Game.screen());
        // An empty X field and a value such as 1-2 are both refused as not being numbers.
        assertTrue(trade("", "64", "-2").contains("[chat] Use number only"));
        assertNull(Game.screen());
        assertTrue(trade("1-2", "64", "-2").contains("[chat] Use number only"));
        assertNull(Game.screen());
        // None of the refused attempts joined the machine.
        assertEquals(0, tile.playerCount);

        Game.act("join Bob", "join Carl");
        // Registers the two joined players but not the phone's player. This fills the machine, so
        // the phone's next request is refused as full and the count stays at 2.
        for (ServerPlayerEntity p : Main.server.getPlayers()) {
            if (p != Game.player()) {
                tile.registerPlayer(p);
            }
        }
        assertTrue(trade("3", "64", "-2").contains("[chat] pixelmon.blocks.tradefull"));
        assertEquals(2, tile.playerCount);
    }
}
