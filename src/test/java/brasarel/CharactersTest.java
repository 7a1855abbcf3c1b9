/*
 * Tests the three creatures the mod adds. Musashi takes an inventory stack when he hits and drops
 * it when he dies. Kojiro takes a party Pokémon and returns it when he dies, if there is room. The
 * Monster's stats scale with its size. Creatures come from spawn eggs used on a placed block or
 * from a monster box. Tests then hit, touch, kill or tick them through Game actions. Game.restart,
 * or loading a saved NBT tag by hand, checks what survives saving.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.jupiter.api.Test;

class CharactersTest {
    /**
     * Six distinct species fill the party, so every slot is taken when Kojiro hits, and a stolen
     * species can't also be left behind in another slot.
     */
    private static final String[] SIX = {"Bulbasaur", "Charmander", "Squirtle", "Pikachu", "Eevee", "Jigglypuff"};

    /** A new world; the egg used on a block gives entity #1. */
    private static void spawn(String egg) {
        Game.start();
        Game.act("place poke_lucky 0 64 0", "give " + egg, "use 0 64 0");
    }

    /** All 41 slots hold apples, slot i holding i + 1, so any hit takes a stack. */
    private static PlayerInventory fullInventory() {
        PlayerInventory inv = Game.player().field_71071_by;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            // Each stack's count is its slot index plus one, so 41 slots hold 1 + 2 + … + 41 = 861
            // apples, and the apples missing after a hit give the size of the stolen stack.
            inv.func_70299_a(i, new ItemStack(Items.field_151034_e, i + 1));
        }
        return inv;
    }

    /**
     * Returns {non-empty slots, total item count}; an empty slot adds nothing to the first entry.
     */
    private static int[] stacksAndApples(PlayerInventory inv) {
        int[] n = new int[2];
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            n[0] += inv.func_70301_a(i).func_190926_b() ? 0 : 1;
            n[1] += inv.func_70301_a(i).func_190916_E();
        }
        return n;
    }

    /**
     * The names are sorted so that parties can be compared without regard to slot order; empty
     * slots are left out.
     */
    private static List<String> party() {
        PlayerPartyStorage party = StorageProxy.getParty(Game.player());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            if (party.get(i) != null) {
                names.add(party.get(i).getSpecies().getName());
            }
        }
        Collections.sort(names);
        return names;
    }

    private static Characters.Monster monster() {
        // Takes the first Monster found; each test that calls this leaves exactly one in the
        // world.
        return Game.entities(Characters.Monster.class).get(0);
    }

    /**
     * The given Size overwrites whatever the tag held before the entity is built from it; the cast
     * assumes the tag's id names a monster.
     */
    private static Characters.Monster load(CompoundNBT tag, int savedSize) {
        tag.func_74768_a("Size", savedSize);
        return (Characters.Monster) Entity.loadEntity(tag, Game.world());
    }

    @Test
    void musashiStealsAStackOnHitKeepsItAcrossARestartAndDropsItOnDeath() {
        spawn("musashi_spawn_egg");
        int apples = stacksAndApples(fullInventory())[1];
        Game.act("hit 1");
        int[] left = stacksAndApples(Game.player().field_71071_by);
        // A single hit takes exactly one stack, dropping 41 filled slots to 40.
        assertEquals(40, left[0]);
        Game.restart();
        Game.act("kill 1");
        List<ItemEntity> drops = Game.entities(ItemEntity.class);
        assertEquals(1, drops.size());
        // After the restart, the one dropped item's count must equal the apples lost to the hit,
        // which shows the stolen stack was saved.
        assertEquals(apples - left[1], drops.get(0).func_92059_d().func_190916_E());
    }

    @Test
    void musashiTakesNothingOnceHeHoldsFive() {
        spawn("musashi_spawn_egg");
        PlayerInventory inv = fullInventory();
        for (int i = 0; i < 40; i++) {
            Game.act("hit 1");
        }
        // Forty hits remove only 5 stacks (41 down to 36), and the 5 drops at death show that he
        // holds at most five.
        assertEquals(36, stacksAndApples(inv)[0]);
        Game.act("kill 1");
        assertEquals(5, Game.entities(ItemEntity.class).size());
    }

    @Test
    void kojiroStealsFromSlotsOneToFiveKeepsItAcrossARestartAndGivesItBackOnDeath() {
        spawn("kojiro_spawn_egg");
        for (String s : SIX) {
            Game.act("party add " + s);
        }
        Game.act("hit 1");
        assertEquals(5, party().size());
        // Slot 0 keeps Bulbasaur, as the test name says theft is limited to slots one to five; the
        // stolen Pokémon sits in Kojiro's first store slot.
        assertEquals("Bulbasaur", StorageProxy.getParty(Game.player()).get(0).getSpecies().getName());
        assertNotNull(Game.entities(Characters.Kojiro.class).get(0).getStore()[0]);
        Game.restart();
        Game.act("kill 1");
        List<String> all = new ArrayList<>(Arrays.asList(SIX));
        Collections.sort(all);
        assertEquals(all, party());
    }

    @Test
    void kojirosPokemonGoesBackOnlyWhenThePartyHasRoom() {
        spawn("kojiro_spawn_egg");
        for (String s : SIX) {
            Game.act("party add " + s);
        }
        // Adding Bulbasaur right after the theft fills the party to six again, so Kojiro's death
        // finds no room.
        Game.act("hit 1", "party add Bulbasaur");
        Pokemon stolen = Game.entities(Characters.Kojiro.class).get(0).getStore()[0];
        List<String> full = party();
        Game.act("kill 1");
        // The party must stay unchanged, the stolen species must be absent from it, and no
        // Pixelmon entity may appear in the world in its place.
        assertEquals(full, party());
        assertFalse(full.contains(stolen.getSpecies().getName()));
        assertTrue(Game.entities(PixelmonEntity.class).isEmpty());
    }

    @Test
    void monsterHasItsSizesStatsHurtsByTouchAndTicksItsGoalsAndSquish() {
        Game.start();
        Game.act("place monsterbox 0 64 0", "use 0 64 0");
        Characters.Monster m = monster();
        // A size 4 monster from the box is expected to have 16 health, which is 4 × 4, plus speed
        // 0.6 and attack 4.
        assertEquals(4, m.getSize());
        assertEquals(16F, m.func_110143_aJ());
        assertEquals(16F, m.func_110138_aP());
        assertEquals(0.6, m.func_233637_b_(Attributes.field_233821_d_), 1e-6);
        assertEquals(4.0, m.func_233637_b_(Attributes.field_233823_f_));
        Game.act("touch 1");
        // One touch takes the player from 20 down to 16 health, matching the attack of 4.
        assertEquals(16F, Game.player().func_110143_aJ());
        int particles = Game.world().particles;
        Game.act("tick 2");
        // Two ticks must add 32 particles, drive squish below zero and give an upward speed.
        assertEquals(particles + 32, Game.world().particles);
        assertTrue(m.squish < 0);
        assertTrue(m.func_213322_ci().field_72448_b > 0);
    }

    @Test
    void theThreeSpawnEggsUsedOnABlockSpawnTheirType() {
        spawn("musashi_spawn_egg");
        // Each egg is used on the block once; the empty inventory at the end shows every egg was
        // used up.
        Game.act("give kojiro_spawn_egg", "use 0 64 0", "give moster_spawn_egg", "use 0 64 0");
        assertEquals(1, Game.entities(Characters.Musashi.class).size());
        assertEquals(1, Game.entities(Characters.Kojiro.class).size());
        int size = monster().getSize();
        assertTrue(Arrays.asList(1, 2, 4).contains(size));
        // Health is expected to be size squared, for example 4 for a size 2 monster.
        assertEquals(size * size, monster().func_110143_aJ());
        assertTrue(Game.player().field_71071_by.func_191420_l());
    }

    @Test
    void clientSetupBuildsTheThreeRenderers() {
        Game.start();
        assertTrue(RenderingRegistry.renderers().get(Characters.musashi) instanceof Display.Character.RenderMusashi);
        assertTrue(RenderingRegistry.renderers().get(Characters.kojiro) instanceof Display.Character.RenderKojiro);
        assertTrue(RenderingRegistry.renderers().get(Characters.monster) instanceof Display.Character.RenderMonster);
    }

    @Test
    void monsterSizeIsSavedAsSizeMinusOneAndNeverLoadsBelowOne() {
        Game.start();
        Game.act("place monsterbox 0 64 0", "use 0 64 0");
        // Three diamonds in slot 0 and health cut to 10 out of 16 check that both inventory and
        // damage survive the save.
        monster().func_70299_a(0, new ItemStack(Items.field_151045_i, 3));
        monster().func_70606_j(10);
        CompoundNBT tag = monster().saveEntity();
        // A size 4 monster is written with Size 3, one less than its size.
        assertEquals(3, tag.func_74762_e("Size"));
        Game.restart();
        assertEquals(4, monster().getSize());
        assertEquals(10F, monster().func_110143_aJ());
        assertEquals(16F, monster().func_110138_aP());
        assertEquals(3, monster().func_70301_a(0).func_190916_E());
        // A saved Size of -3 would load as size -2, so the load has to clamp it to 1.
        assertEquals(1, load(tag, -3).getSize());
    }

    @Test
    void touchDamageGoesBySizeAndASizeOneMonsterDealsNone() {
        Game.start();
        // Saved values 0 and 1 load as sizes 1 and 2, and each is added to the world so that it
        // can be touched.
        for (int saved = 0; saved < 2; saved++) {
            CompoundNBT tag = new CompoundNBT();
            tag.func_74778_a("id", "brasarel:monsterchest");
            Game.world().func_217376_c(load(tag, saved));
        }
        Game.act("entities", "touch 1");
        // The size 1 monster leaves the player at full 20 health, while the size 2 one then deals
        // 2.
        assertEquals(20F, Game.player().func_110143_aJ());
        Game.act("touch 2");
        assertEquals(18F, Game.player().func_110143_aJ());
    }

    @Test
    void theMonstersSpawnRuleIsRegisteredAndRefusesPeaceful() {
        Game.start();
        ServerWorld w = Game.world();
        w.biome = Biomes.field_76780_h;
        w.light = 0;
        BlockPos swamp = new BlockPos(0, 60, 0);
        boolean any = false;
        // Spawning may depend on chance, so the rule is tried 100 times in a dark swamp and must
        // pass at least once; on peaceful it must fail all 100.
        for (int i = 0; i < 100; i++) {
            any |= EntitySpawnPlacementRegistry.canSpawn(Characters.monster, w, SpawnReason.NATURAL, swamp, w.field_73012_v);
        }
        assertTrue(any);
        w.difficulty = Difficulty.PEACEFUL;
        for (int i = 0; i < 100; i++) {
            assertFalse(EntitySpawnPlacementRegistry.canSpawn(Characters.monster, w, SpawnReason.NATURAL, swamp, w.field_73012_v));
        }
    }
}
