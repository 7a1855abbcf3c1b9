/*
 * Checks what loading the mod registers and what a world starts with. After Game.start, the first
 * test counts the entries in each Forge registry under the brasarel namespace, the network
 * channel's messages, and the commands. The second test reads every default the world stores,
 * changes one value, restarts, and expects the change to be kept while the untouched values keep
 * their defaults.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadAndStartTest {
    /**
     * Counts the registry keys whose namespace is brasarel, so entries from the game or other mods
     * are not counted.
     */
    private static long ours(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.func_110624_b().equals("brasarel")).count();
    }

    @Test
    void loadingRegistersTheModsContent() {
        Game.start();
        assertEquals(10, ours(ForgeRegistries.BLOCKS));
        assertEquals(18, ours(ForgeRegistries.ITEMS));
        assertEquals(2, ours(ForgeRegistries.TILE_ENTITIES));
        assertEquals(2, ours(ForgeRegistries.CONTAINERS));
        assertEquals(3, ours(ForgeRegistries.ENTITIES));
        assertNotNull(GlobalEntityTypeAttributes.get(Characters.monster));
        // The poke_lucky item must be listed in the luckytab creative tab.
        assertEquals(Display.UI.Screens.luckytab, ForgeRegistries.ITEMS.getValue(new ResourceLocation("brasarel", "poke_lucky")).func_77640_w());
        // Expects exactly 17 message types on the first registered channel.
        assertEquals(17, NetworkRegistry.getChannels().get(0).getMessageCount());
        assertNotNull(Data.Provider.Wallet_CAP);
        assertNotNull(Main.dispatcher.getRoot().getChild("openchestconfig"));
        assertNotNull(Main.dispatcher.getRoot().getChild("config"));
    }

    @Test
    void aNewWorldGetsTheDefaultsAndALaterStartKeepsWhatWasSaved() {
        Game.start();
        assertTrue(Data.Server.World.getFirst(Game.world()));
        assertEquals(35, Data.Server.World.getPrePokemon(Game.world()));
        assertEquals(5, Data.Server.World.getPreMob(Game.world()));
        assertEquals(15, Data.Server.World.getPreRocket(Game.world()));
        assertEquals(45, Data.Server.World.getPreChest(Game.world()));
        assertEquals(1, Data.Server.World.getPreLegend(Game.world()));
        assertEquals(11, Data.Server.World.getPreBeast(Game.world()));
        assertEquals(15, Data.Server.World.getPreMonschest(Game.world()));
        assertTrue(Data.Server.World.getCanHack(Game.world()));
        assertEquals(10, Data.Server.World.getPreMonitor(Game.world()));
        assertEquals(35, Data.Server.World.getHackBrokenChance(Game.world()));
        assertEquals(100, Data.Server.World.getHackMaxMoney(Game.world()));
        // The stored random-items container starts with 15 entries.
        assertEquals(15, Data.Server.World.getRandomItems(Game.world()).func_70487_g().size());

        // Setting PreMob to 7 and restarting checks that a change is saved, while PrePokemon must
        // come back at its default of 35.
        Data.Server.World.setPreMob(Game.world(), 7);
        Game.restart();
        assertEquals(7, Data.Server.World.getPreMob(Game.world()));
        assertEquals(35, Data.Server.World.getPrePokemon(Game.world()));
    }
}
