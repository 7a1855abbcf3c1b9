/*
 * Tests the pokefixed block. Using it opens a species picker with a text field and a drop-down of
 * up to five matches. Fixing stores the chosen name and turns on the block's ENABLED state. After
 * that, breaking the block spawns that species at the block's centre instead of reopening the
 * picker. The helpers read the picker through its describe() text and its widgets, and tile and
 * enabled work on either the server or the client world, to check that the name gets through to
 * the client.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class FixedBlockTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private static void openPicker() {
        // The block is placed, used to open it, and then its [] widget is clicked; the tests
        // expect this to leave the picker ready to take typing.
        Game.act("place brasarel:pokefixed 0 64 0", "use 0 64 0", "click []");
    }

    /**
     * Each key 259 press removes one character, as the tests count it: seven presses clear
     * "pikachu".
     */
    private static void erase(int n) {
        for (int i = 0; i < n; i++) {
            Game.act("key 259");
        }
    }

    private static Widget widget(String label) {
        // Returns the first widget with the exact label; when none matches, the error carries the
        // whole screen description so the failure shows what was drawn.
        for (Widget w : Game.screen().widgets()) {
            if (w.label().equals(label)) {
                return w;
            }
        }
        throw new AssertionError("no widget " + label + " in " + Game.screen().describe());
    }

    private static boolean fixingActive() {
        // The tests treat field_230693_o_ as whether Fixing can be clicked, which describe() shows
        // as "(inactive)" when it is false.
        return widget("Fixing").field_230693_o_;
    }

    /** The texts the picker draws, less the field, the arrow and the two buttons. */
    private static List<String> rows() {
        List<String> out = new ArrayList<>();
        for (String line : Game.screen().describe().split("\n")) {
            if (line.startsWith("  text ")) {
                out.add(line.substring(7));
            }
        }
        // Relies on the field and the arrow being the first two texts in describe() order.
        out.subList(0, 2).clear();
        out.removeAll(Arrays.asList("Fixing", "Exit"));
        return out;
    }

    private static Objects.PokeFixed.TileEntityPokeFixed tile(World world) {
        return (Objects.PokeFixed.TileEntityPokeFixed) world.func_175625_s(POS);
    }

    private static boolean enabled(World world) {
        BlockState state = world.func_180495_p(POS);
        return state.func_177229_b(Objects.PokeFixed.ENABLED);
    }

    private static List<String> spawned() {
        List<String> out = new ArrayList<>();
        for (PixelmonEntity e : Game.entities(PixelmonEntity.class)) {
            // Each entry is the species plus x and z, so "Pikachu 0.5 0.5" means it spawned at the
            // centre of the block at 0, 0.
            out.add(e.getPokemon().getSpecies().getName() + " " + e.func_226277_ct_() + " " + e.func_226281_cx_());
        }
        return out;
    }

    @Test
    void pickingANameThenBreakingSpawnsThatSpecies() {
        Game.start();
        openPicker();
        // Fixing closes the picker; using the block again must not reopen it, and pick-block must
        // give the blockrandmon item.
        Game.act("type Pikachu", "click Fixing");
        assertNull(Game.screen());
        Game.act("use 0 64 0");
        assertNull(Game.screen());
        Game.act("pick 0 64 0");
        assertEquals(Objects.Blocks.blockrandmon.func_199767_j(), Game.player().func_184614_ca().func_77973_b());
        Game.act("break 0 64 0");
        assertEquals(Arrays.asList("Pikachu 0.5 0.5"), spawned());
        // Breaking must spawn exactly one Pikachu and remove the tile entity.
        assertNull(Game.world().func_175625_s(POS));
    }

    @Test
    void fixingIsOnlyEnabledOnAnExactSpeciesName() {
        Game.start();
        openPicker();
        // Matching is exact, so lowercase "pikachu" leaves Fixing inactive, and clicking it anyway
        // must not enable the block.
        Game.act("type pikachu");
        assertFalse(fixingActive());
        Game.act("click Fixing");
        assertFalse(enabled(Game.world()));
        Game.act("click [", "key 269");
        erase(7);
        Game.act("type Pika");
        assertFalse(fixingActive());
        // Fixing turns on only once "Pika" plus "chu" spells the whole name, and turns off again
        // when one letter is erased.
        Game.act("type chu");
        assertTrue(fixingActive());
        erase(1);
        assertFalse(fixingActive());
        erase(6);
        Game.act("type eev");
        Widget drop = widget("");
        // The click lands 5 pixels right of the drop-down's x and 5 below its y plus
        // field_230689_k_, on its first row; picking Eevee puts it on the widget as [Eevee] and
        // enables Fixing.
        Game.act("click " + (drop.field_230690_l_ + 5) + " " + (drop.field_230691_m_ + drop.field_230689_k_ + 5));
        widget("[Eevee]");
        assertTrue(fixingActive());
    }

    @Test
    void theDropDownShowsAtMostFiveCaseInsensitiveMatchesOrNoResults() {
        Game.start();
        openPicker();
        // An empty field lists the first five species, and "A" matches without regard to case
        // while still stopping at five.
        assertEquals(Arrays.asList("Bulbasaur", "Charmander", "Squirtle", "Pikachu", "Eevee"), rows());
        Game.act("type A");
        assertEquals(Arrays.asList("Bulbasaur", "Charmander", "Pikachu", "Snorlax", "Gengar"), rows());
        erase(1);
        // The erase clears the "A" first, so the field reads "pIK", which matches only Pikachu;
        // adding "x" leaves no match.
        Game.act("type pIK");
        assertEquals(Arrays.asList("Pikachu"), rows());
        Game.act("type x");
        assertEquals(Arrays.asList("No results"), rows());
    }

    @Test
    void aBlockNeverEnabledSpawnsNothing() {
        Game.start();
        // A block that was never enabled and gets broken simply turns into air.
        Game.act("place brasarel:pokefixed 0 64 0", "break 0 64 0");
        openPicker();
        Game.act("type Snorlax", "click Exit");
        assertNull(Game.screen());
        // Neither Exit nor a SetPokeFixedState packet sent straight to the server turns ENABLED
        // on, so the later break spawns nothing.
        Network.sendToServer(new Network.Server.SetPokeFixedState(POS, "Snorlax"));
        assertFalse(enabled(Game.world()));
        Game.act("break 0 64 0");
        assertEquals(Blocks.field_150350_a, Game.world().func_180495_p(POS).func_177230_c());
        assertEquals(0, spawned().size());
    }

    @Test
    void theNameReachesTheClientAndSurvivesARestart() {
        Game.start();
        openPicker();
        Game.act("type Gengar", "click Fixing");
        World client = Minecraft.func_71410_x().field_71441_e;
        // Reads the client world's tile, so this passes only if the name and the state were sent
        // to the client.
        assertEquals("Gengar", tile(client).getSelectedPokeName());
        assertTrue(enabled(client));

        // After a restart, the server and client tiles must still hold Gengar with the block
        // enabled, and breaking must spawn it at the centre.
        Game.restart();
        assertEquals("Gengar", tile(Game.world()).getSelectedPokeName());
        assertTrue(enabled(Game.world()));
        assertEquals("Gengar", tile(Minecraft.func_71410_x().field_71441_e).getSelectedPokeName());
        Game.act("use 0 64 0");
        assertNull(Game.screen());
        Game.act("break 0 64 0");
        assertEquals(Arrays.asList("Gengar 0.5 0.5"), spawned());
    }
}
