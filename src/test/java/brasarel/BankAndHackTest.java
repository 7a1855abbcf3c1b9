/*
 * Drives the phone's bank and hack apps the way a player would, through Game actions, and checks
 * the results both in the screen text and in the stored balances. Most tests first join a second
 * player, Ash, so that money has somewhere to go. Before clicking through the screens or sending
 * packets straight to the server, they set bank sums and the world's hack values directly through
 * Data.Server. The wallet is read through Process, banks through Data.Server.Player.Bank, and the
 * open screen through its describe() text.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.gui.screen.inventory.ChestScreen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class BankAndHackTest {
    /**
     * The second player that transfers and hacks target; it is set only by startWithAsh, so it
     * stays null in tests that skip that call.
     */
    private ServerPlayerEntity ash;

    /**
     * Ash has to join after Game.start, because the lookup by name searches the world that start
     * has just built.
     */
    private void startWithAsh() {
        Game.start();
        Game.act("join Ash");
        ash = Network.getPlayerEntityByName(Game.world(), "Ash");
    }

    private static int bank(ServerPlayerEntity p) {
        return Data.Server.Player.Bank.getBank(p);
    }

    private static int wallet() {
        return Process.getPokeDollar(Game.player());
    }

    /**
     * Returns "closed" rather than failing when no screen is open, so it can serve both as the
     * text that is searched and as the assertion message.
     */
    private static String shown() {
        return Game.screen() == null ? "closed" : Game.screen().describe();
    }

    /**
     * The hack tests pass 0 or 100 as chances to pin a single outcome; the last value caps the
     * take, so with 1 each success moves one Pokedollar.
     */
    private static void hackSettings(int broken, int success, int ender, int max) {
        ServerWorld w = Game.world();
        Data.Server.World.setHackBrokenChance(w, broken);
        Data.Server.World.setHackSuccessChance(w, success);
        Data.Server.World.setHackEnderchestChance(w, ender);
        Data.Server.World.setHackMaxMoney(w, max);
    }

    /**
     * One hack attempt: the target's name is typed into the open hack screen and then sent with
     * Enter.
     */
    private static void hack(String name) {
        Game.act("type " + name, "click Enter");
    }

    /**
     * Adds up the counts of every player inventory slot whose item is the given one, so split
     * stacks are counted together.
     */
    private static int count(Item item) {
        int n = 0;
        for (int i = 0; i < Game.player().field_71071_by.func_70302_i_(); i++) {
            ItemStack s = Game.player().field_71071_by.func_70301_a(i);
            n += s.func_77973_b() == item ? s.func_190916_E() : 0;
        }
        return n;
    }

    @Test
    void bankAppDepositsWithdrawsAndTransfersThroughItsScreens() {
        startWithAsh();
        Game.act("money 500", "give poke_phone", "useitem", "click bankbutton");
        assertTrue(shown().contains("Wallet : 500") && shown().contains("Bank : 0"), shown());
        // Worked through: wallet 500, deposit 200 gives 300/200, withdraw 50 gives 350/150, then
        // the 100 transfer to Ash leaves bank 50 and gives Ash 100.
        Game.act("click Deposit", "type 200", "click Deposit");
        Game.act("click Withdraw", "type 50", "click Withdraw");
        Game.act("click Transfer", "type Ash", "click Next >", "type 100", "click Pay");
        assertTrue(shown().contains("Wallet : 350") && shown().contains("Bank : 50"), shown());
        assertEquals(350, wallet());
        assertEquals(50, bank(Game.player()));
        assertEquals(100, bank(ash));
    }

    @Test
    void hackAppTakesMoneyFromTheTargetsBankAndClosesOnTheThirdAttempt() {
        startWithAsh();
        // Breaking never happens and success always does, so each attempt moves the cap of 1 from
        // Ash's bank of 10.
        hackSettings(0, 100, 100, 1);
        Data.Server.Player.Bank.setBank(ash, 10);
        Game.act("give poke_phone", "useitem", "click hackbutton", "click []");
        hack("Ash");
        hack("Ash");
        // The -1 limit keeps the trailing empty piece, so exactly two success lines split the text
        // into 3 parts.
        assertTrue(shown().split("System >Success 1 Pokedollars", -1).length == 3, shown());
        // The cap drops to 0 for the third attempt, so that attempt takes nothing and shows that
        // the screen closes after three attempts whatever the amount.
        hackSettings(0, 100, 100, 0);
        hack("Ash");
        assertNull(Game.screen());
        // Two successes of 1 each: the player's bank goes from 0 to 2 and Ash's from 10 to 8.
        assertEquals(2, bank(Game.player()));
        assertEquals(8, bank(ash));
    }

    @Test
    void depositAndWithdrawRefuseZeroNegativeAndMoreThanThereIs() {
        Game.start();
        Game.act("money 100");
        Data.Server.Player.Bank.setBank(Game.player(), 50);
        // Each bad amount is refused: zero, a negative, and 101, which is one more than the wallet
        // of 100; the withdraw loop below uses 51 against the bank of 50.
        for (int m : new int[] {0, -5, 101}) {
            Network.sendToServer(new Network.Server.deposit(m));
        }
        for (int m : new int[] {0, -5, 51}) {
            Network.sendToServer(new Network.Server.withdraw(m));
        }
        assertEquals(100, wallet());
        assertEquals(50, bank(Game.player()));
        // Depositing the whole wallet makes the bank 150, and withdrawing exactly 150 then empties
        // it back into the wallet.
        Network.sendToServer(new Network.Server.deposit(100));
        assertEquals(0, wallet());
        Network.sendToServer(new Network.Server.withdraw(150));
        assertEquals(150, wallet());
        assertEquals(0, bank(Game.player()));
    }

    @Test
    void transferRefusesNegativesMoreThanTheBankAndOnesOwnName() {
        startWithAsh();
        Data.Server.Player.Bank.setBank(Game.player(), 50);
        // A negative sum, one more than the bank, and a name with no player behind it must each
        // leave both banks unchanged.
        Network.sendToServer(new Network.Server.transfer("Ash", -5));
        Network.sendToServer(new Network.Server.transfer("Ash", 51));
        Network.sendToServer(new Network.Server.transfer("Bob", 10));
        assertEquals(50, bank(Game.player()));
        assertEquals(0, bank(ash));
        // With a name that matches no player, the Next button is expected to be drawn but
        // inactive.
        Game.act("give poke_phone", "useitem", "click bankbutton", "click Transfer", "type Bob", "tick");
        assertTrue(shown().contains("\"Next >\" x=223 y=106 w=65 h=20 (inactive)"), shown());
        // After the typed text is replaced with the player's own name, Next is expected to stay
        // inactive, and clicking it anyway must not lead on to the Pay step.
        Game.act("key 259", "key 259", "key 259", "type Player", "tick");
        assertTrue(shown().contains("\"Next >\" x=223 y=106 w=65 h=20 (inactive)"), shown());
        Game.act("click Next >");
        assertTrue(shown().contains("Player Name : Player") && !shown().contains("Pay"), shown());
    }

    @Test
    void hackOutcomesFailureEnderChestAndBreak() {
        startWithAsh();
        Data.Server.Player.Bank.setBank(ash, 10);
        // A success chance of 0 makes the first attempt fail; the following attempt against Nobody
        // fails even at 100, so two Failed lines are expected.
        hackSettings(0, 0, 100, 1);
        Game.act("give poke_phone 2", "useitem", "click hackbutton");
        hack("Ash");
        hackSettings(0, 100, 100, 1);
        hack("Nobody");
        assertTrue(shown().split("System >Failed", -1).length == 3, shown());
        assertEquals(10, bank(ash));

        // The ender value at 0 sends the next successful attempt to a chest screen, which must
        // show the 3 diamonds placed in slot 0 of Ash's container, while his bank stays at 10.
        hackSettings(0, 100, 0, 1);
        ash.func_71005_bN().func_70299_a(0, new ItemStack(Items.field_151045_i, 3));
        hack("Ash");
        assertTrue(Game.screen() instanceof ChestScreen && shown().contains("slot 0: 3 minecraft:diamond"), shown());
        assertEquals(10, bank(ash));

        // Break at 100 with success 0. The chest screen is closed with esc and the phone is
        // reopened so that the next attempt runs from the hack screen.
        hackSettings(100, 0, 100, 1);
        Game.act("esc", "useitem", "click hackbutton");
        hack("Ash");
        assertNull(Game.screen());
        // Two phones were given, so one broken phone leaves a held stack of 1; the loop below
        // expects four different parts, one of each at most.
        assertEquals(1, Game.player().func_184614_ca().func_190916_E());
        Item[] parts = {Objects.Items.battery, Objects.Items.back_case, Objects.Items.circuits, Objects.Items.front_case, Objects.Items.monitor};
        int given = 0;
        for (Item part : parts) {
            assertTrue(count(part) <= 1);
            given += count(part);
        }
        assertEquals(4, given);

        // After selecting slot 8 and hacking again, the screen must close with no more parts added
        // and exactly one pokephone left.
        Game.act("useitem", "click hackbutton", "select 8");
        hack("Ash");
        assertNull(Game.screen());
        for (Item part : parts) {
            given -= count(part);
        }
        assertEquals(0, given);
        assertEquals(1, count(Objects.Items.pokephone));
    }

    @Test
    void hackingOffMakesTheHackButtonDoNothing() {
        Game.start();
        Data.Server.World.setCanHack(Game.world(), false);
        Game.act("give poke_phone", "useitem", "click hackbutton");
        // With hacking switched off in the world, the click leaves the phone's main screen open.
        assertTrue(Game.screen() instanceof Display.UI.Screens.PokePhone);
    }

    @Test
    void restartKeepsEachPlayersBank() {
        startWithAsh();
        Data.Server.Player.Bank.setBank(Game.player(), 150);
        Data.Server.Player.Bank.setBank(ash, 75);
        Game.restart();
        assertEquals(150, bank(Game.player()));
        // Ash is looked up again in the restarted world instead of reusing the field that
        // startWithAsh set.
        assertEquals(75, bank(Network.getPlayerEntityByName(Game.world(), "Ash")));
    }
}
