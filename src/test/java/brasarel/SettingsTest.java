/*
 * Checks the world settings and random-chest loot that creative operators edit, through the
 * /openchestconfig command and the BrasaRel Setting button in the pause menu's options. The loot
 * editor is compared on two sides: loot reads the server's stored item list, and shown reads the
 * client's open menu, both formatted as a count and a registry name. Tests where editing must
 * succeed switch to creative first. The defaults the assertions rely on are 64 pixelmon:rare_candy
 * in slot 0, pre-mob 5, pre-Pokémon 35 and can-hack true. The save paths tried are Escape, E, the
 * settings' Confirm and Cancel buttons, and packets from a non-operator, which must change
 * nothing.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.pixelmonmod.pixelmon.client.gui.ExtrasEditorScreen;
import net.minecraft.client.gui.advancements.AdvancementsScreen;
import net.minecraft.client.gui.screen.ConfirmOpenLinkScreen;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.ShareToLanScreen;
import net.minecraft.client.gui.screen.StatsScreen;
import net.minecraft.client.main.Main;
import net.minecraft.command.CommandSource;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Util;
import net.minecraftforge.fml.network.NetworkDirection;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SettingsTest {
    @BeforeEach
    void newWorld() {
        Game.start();
    }

    private static String loot(int slot) {
        ItemStack s = Data.Server.World.getRandomItems(Game.world()).func_70301_a(slot);
        // Formats a stack as "count registry-name", for example "64 pixelmon:rare_candy"; an empty
        // stack gives "empty".
        return s.func_190926_b() ? "empty" : s.func_190916_E() + " " + s.func_77973_b().getRegistryName();
    }

    /** The client's open menu, as the screen shows it. */
    private static String shown(int slot) {
        // Unlike loot, this reads only what was sent to the client, so it shows whether a saved
        // list reaches a reopened editor.
        ItemStack s = Main.mc.field_71439_g.field_71070_bA.field_75151_b.get(slot).func_75211_c();
        return s.func_190926_b() ? "empty" : s.func_190916_E() + " " + s.func_77973_b().getRegistryName();
    }

    private static void openSettings() {
        // Creative is set first because survival players do not get the setting button, as the
        // survival test checks.
        Game.act("gamemode creative", "esc", "click menu.options", "click BrasaRel Setting");
    }

    @Test
    void openchestconfigShowsTheLootAndEscapeSavesTheEdit() {
        Game.act("gamemode creative", "/openchestconfig");
        assertTrue(Game.screen() instanceof Display.UI.Screens.RandomChestGuiScreen);
        assertEquals("64 pixelmon:rare_candy", shown(0));
        assertEquals("2 brasarel:poke_lucky", shown(14));
        // Edits slots 0 and 20, then presses key 256 (Escape). Slot 0 is then checked on the
        // server, and slot 20 is checked after reopening the editor.
        Game.act("slot 0 minecraft:apple 3", "slot 20 minecraft:cookie 7", "key 256");
        assertNull(Game.screen());
        assertEquals("3 minecraft:apple", loot(0));
        Game.act("/openchestconfig");
        assertEquals("3 minecraft:apple", shown(0));
        assertEquals("7 minecraft:cookie", shown(20));
    }

    @Test
    void onlyEAndEscapeSaveTheLoot() {
        // After key 65 (A), the server loot still holds rare candy; only key 69 (E) then writes
        // the apple.
        Game.act("gamemode creative", "/openchestconfig", "slot 0 minecraft:apple 3", "key 65");
        assertEquals("64 pixelmon:rare_candy", loot(0));
        Game.act("key 69");
        assertEquals("3 minecraft:apple", loot(0));
    }

    @Test
    void survivalPlayersGetNeitherTheLootEditorNorTheSettingButton() {
        // The gamemode is not changed here, so the player is in the world's starting mode and must
        // be refused.
        assertTrue(Game.seen("/openchestconfig").contains("[chat] This function need creative mode!"));
        assertNull(Game.screen());
        Game.act("esc", "click menu.options");
        assertTrue(Game.screen() instanceof Display.UI.Screens.PokeOption);
        assertFalse(Game.screen().describe().contains("BrasaRel Setting"));
    }

    @Test
    void theCommandIsRefusedBelowOpLevel2() throws CommandSyntaxException {
        Game.act("gamemode creative");
        // Levels 0 and 1 fail the command's requirement, which the dispatcher reports as
        // CommandSyntaxException, and no loot container opens; level 2 then opens it.
        for (int level = 0; level < 2; level++) {
            CommandSource source = new CommandSource(Game.player(), level);
            assertThrows(CommandSyntaxException.class, () -> Main.dispatcher.execute("openchestconfig", source));
        }
        assertFalse(Game.player().field_71070_bA instanceof Process.UI.RandomChestContainer);
        Main.dispatcher.execute("openchestconfig", new CommandSource(Game.player(), 2));
        assertTrue(Game.player().field_71070_bA instanceof Process.UI.RandomChestContainer);
    }

    @Test
    void settingsAndLootSentByANonOperatorChangeNothing() {
        Game.act("join Ash");
        // The packets go over Ash's own connection, so the server sees both as coming from a
        // player who is not an operator.
        NetworkManager ash = Network.getPlayerEntityByName(Game.world(), "Ash").field_71135_a.func_147298_b();
        Network.get().sendTo(new Network.Server.saveRandomData(0, 100, 0, 0, 0, 0, 0, false, 0, 0, 0, 0, 0, 0, 0, 0, 0), ash, NetworkDirection.PLAY_TO_SERVER);
        Network.get().sendTo(new Network.Server.saveItemsRandomData(NonNullList.func_191197_a(27, ItemStack.field_190927_a)), ash, NetworkDirection.PLAY_TO_SERVER);
        // The defaults still hold: pre-mob 5, can-hack true and 64 rare candy in slot 0.
        assertEquals(5, Data.Server.World.getPreMob(Game.world()));
        assertTrue(Data.Server.World.getCanHack(Game.world()));
        assertEquals("64 pixelmon:rare_candy", loot(0));
    }

    @Test
    void settingsFromThePauseMenuSaveTheMovedSlidersOnConfirmAndCancelDropsThem() {
        openSettings();
        assertTrue(Game.screen() instanceof Display.UI.Screens.PokeOptions);
        // Confirm saves the two slider moves and returns to the options screen, which gives
        // pre-mob 0 and pre-chest 50.
        Game.act("click 60 82", "click 213 130", "click Confirm");
        assertTrue(Game.screen() instanceof Display.UI.Screens.PokeOption);
        assertEquals(0, Data.Server.World.getPreMob(Game.world()));
        assertEquals(50, Data.Server.World.getPreChest(Game.world()));
        // Cancel after moving sliders keeps pre-Pokémon at 35 and pre-chest at the 50 saved above.
        Game.act("click BrasaRel Setting", "click 213 58", "click 60 82", "click Cancel");
        assertEquals(35, Data.Server.World.getPrePokemon(Game.world()));
        assertEquals(50, Data.Server.World.getPreChest(Game.world()));
    }

    /** Sets the world's shares, opens the settings and presses Confirm; true when it saved and went back. */
    private static boolean confirms(int pokemon, int beast) {
        // Writes the shares on the server before the settings open, so the screen starts from
        // these values.
        Data.Server.World.setPrePokemon(Game.world(), pokemon);
        Data.Server.World.setPreBeast(Game.world(), beast);
        // Clears any open screen so every call takes the same route from the pause menu.
        Main.mc.func_147108_a(null);
        openSettings();
        Game.act("click Confirm");
        return Game.screen() instanceof Display.UI.Screens.PokeOption;
    }

    @Test
    void confirmNeedsGeneral100AndSpecialAtMost100() {
        // The other shares stay at their defaults. With them, 34 and 36 are refused and 35 passes,
        // so the general shares must add up to exactly 100. Beast 99 is accepted, while 100 is
        // refused.
        assertFalse(confirms(34, 11));
        assertFalse(confirms(36, 11));
        assertTrue(confirms(35, 11));
        assertTrue(confirms(35, 99));
        assertFalse(confirms(35, 100));
    }

    @Test
    void everyPauseMenuButtonOpensWhatItSays() {
        Object[][] buttons = {
            {"menu.returnToGame", null}, {"gui.advancements", AdvancementsScreen.class}, {"gui.stats", StatsScreen.class},
            {"menu.options", Display.UI.Screens.PokeOption.class}, {"menu.shareToLan", ShareToLanScreen.class},
            {"menu.pixelmon", ExtrasEditorScreen.class}, {"menu.returnToMenu", MainMenuScreen.class}};
        for (Object[] b : buttons) {
            // Clears the screen so each button is pressed from a freshly opened pause menu.
            Main.mc.func_147108_a(null);
            Game.act("esc", "click " + b[0]);
            // Compares screen classes, with null for the button that only closes the menu; the
            // button's name is the failure message.
            assertEquals(b[1], Game.screen() == null ? null : Game.screen().getClass(), (String) b[0]);
        }
        // menu.returnToMenu, the last button above, leaves for the main menu, so Game.start() runs
        // again before the link buttons are tried.
        Game.start();
        String[][] links = {{"menu.sendFeedback", "https://aka.ms/javafeedback?ref=game"},
            {"menu.reportBugs", "https://aka.ms/snapshotbugs?ref=game"}, {"menu.discord", "https://discord.gg/pixelmon"}};
        for (String[] l : links) {
            Main.mc.func_147108_a(null);
            Game.act("esc", "click " + l[0]);
            // Each link button first asks for confirmation. After gui.yes, the last opened link
            // must be that button's address, and the screen must be a subclass of
            // IngameMenuScreen.
            assertTrue(Game.screen() instanceof ConfirmOpenLinkScreen, l[0]);
            Game.act("click gui.yes");
            assertEquals(l[1], Util.func_110647_a().openedLinks.get(Util.func_110647_a().openedLinks.size() - 1));
            assertEquals(IngameMenuScreen.class, Game.screen().getClass().getSuperclass(), l[0]);
        }
    }
}
