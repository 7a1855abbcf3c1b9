/*
 * Tests what breaking or using the mod's lucky blocks produces, using chance shares stored on the
 * world. The first four shares split a poke, mob, rocket and chest roll, and the tests treat the
 * legend and beast shares as a sub-roll inside the poke branch and the monster box share as a
 * sub-roll inside the chest branch. Most tests pin one outcome by setting a share to 100 or 101
 * and the rest to 0. Others repeat breaks and expect every branch to turn up. Results are read
 * from the block left at AT, its tile entity, and the entities listed in the world.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EnderChestInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

import java.util.List;

class LuckyBlocksTest {
    /** Breaks at the edge of a less-or-equal roll hit one value in 100: this many miss a slip about once in 100 runs. */
    private static final int EDGE_TRIES = 460;
    private static final BlockPos AT = new BlockPos(0, 64, 0);

    private static ServerWorld world() {
        return Game.world();
    }

    /**
     * The arguments follow the order of the setters; the legend and beast shares affect only a
     * roll that lands in the poke branch, and the monster box share only one in the chest branch.
     */
    private static void shares(int pokemon, int mob, int rocket, int chest, int legend, int beast, int monsterBox) {
        Data.Server.World.setPrePokemon(world(), pokemon);
        Data.Server.World.setPreMob(world(), mob);
        Data.Server.World.setPreRocket(world(), rocket);
        Data.Server.World.setPreChest(world(), chest);
        Data.Server.World.setPreLegend(world(), legend);
        Data.Server.World.setPreBeast(world(), beast);
        Data.Server.World.setPreMonschest(world(), monsterBox);
    }

    private static void breakLucky() {
        Game.act("place poke_lucky 0 64 0", "break 0 64 0");
    }

    private static Block blockAt() {
        return world().func_180495_p(AT).func_177230_c();
    }

    private static void assertCentred(Entity e) {
        // Expects x and z at 0.5 and y at 64, the centre of the block at AT.
        assertEquals(0.5, e.func_226277_ct_());
        assertEquals(64.0, e.func_226278_cu_());
        assertEquals(0.5, e.func_226281_cx_());
    }

    @Test
    void breakingAPokeLuckyBlockRunsTheRollOnTheWorldsShares() {
        Game.start();
        // Only the rocket share is non-zero, so the break must bring one Musashi at x 0.0 and one
        // Kojiro at z 1.0 and leave air.
        shares(0, 0, 101, 0, 0, 0, 0);
        breakLucky();
        List<Characters.Musashi> musashi = Game.entities(Characters.Musashi.class);
        List<Characters.Kojiro> kojiro = Game.entities(Characters.Kojiro.class);
        assertEquals(1, musashi.size());
        assertEquals(1, kojiro.size());
        assertEquals(0.0, musashi.get(0).func_226277_ct_());
        assertEquals(1.0, kojiro.get(0).func_226281_cx_());
        assertSame(net.minecraft.block.Blocks.field_150350_a, blockAt());
    }

    @Test
    void legendaryAndUltraBeastBlocksSpawnAKeptPokemonOfTheirKind() {
        Game.start();
        Game.act("place legendaries_lucky 0 64 0", "break 0 64 0");
        Game.act("place ultrabeasts_lucky 0 64 0", "break 0 64 0");
        List<PixelmonEntity> spawned = Game.entities(PixelmonEntity.class);
        assertEquals(2, spawned.size());
        // This relies on the entity list following spawn order, with the legendary block's Pokémon
        // first.
        assertTrue(spawned.get(0).getPokemon().getSpecies().isLegendary());
        assertTrue(spawned.get(1).getPokemon().getSpecies().isUltraBeast());
        for (PixelmonEntity p : spawned) {
            assertFalse(p.canDespawn);
            assertCentred(p);
        }
    }

    @Test
    void usingAMonsterBoxRemovesItAndLeavesASizeFourMonster() {
        Game.start();
        Game.act("place monsterbox 0 64 0", "use 0 64 0");
        assertSame(net.minecraft.block.Blocks.field_150350_a, blockAt());
        assertNull(world().func_175625_s(AT));
        List<Characters.Monster> monsters = Game.entities(Characters.Monster.class);
        assertEquals(1, monsters.size());
        Characters.Monster m = monsters.get(0);
        assertEquals(4, m.getSize());
        assertEquals(16f, m.func_110143_aJ());
        assertEquals(16f, m.func_110138_aP());
        assertEquals(0.6, m.func_233637_b_(Attributes.field_233821_d_), 1e-6);
        assertEquals(4.0, m.func_233637_b_(Attributes.field_233823_f_));
        assertCentred(m);
    }

    @Test
    void eachSparePartDropsItsOwnPartAlwaysAtChance100AndNeverAt0() {
        Game.start();
        String[] blocks = {"back_case_block", "battery_block", "circuits_block", "front_case_block", "monitor_block"};
        Item[] parts = {Objects.Items.back_case, Objects.Items.battery, Objects.Items.circuits, Objects.Items.front_case, Objects.Items.monitor};
        // Each pass sets one part's chance to 100 and the others to 0, cycling with k % 5, then
        // breaks all five blocks; exactly one new drop must appear, and it must be the part whose
        // chance is 100.
        for (int k = 0; k < EDGE_TRIES; k++) {
            int on = k % 5;
            Data.Server.World.setPreBackCase(world(), on == 0 ? 100 : 0);
            Data.Server.World.setPreBattery(world(), on == 1 ? 100 : 0);
            Data.Server.World.setPreCircuits(world(), on == 2 ? 100 : 0);
            Data.Server.World.setPreFrontCase(world(), on == 3 ? 100 : 0);
            Data.Server.World.setPreMonitor(world(), on == 4 ? 100 : 0);
            for (String b : blocks) {
                Game.act("place " + b + " 0 64 0", "break 0 64 0");
            }
            List<ItemEntity> drops = Game.entities(ItemEntity.class);
            assertEquals(k + 1, drops.size(), blocks[on]);
            assertSame(parts[on], drops.get(k).func_92059_d().func_77973_b());
        }
        assertSame(net.minecraft.block.Blocks.field_150350_a, blockAt());
    }

    @Test
    void eachBranchOfThePokeRollAndItsSubRollsIsPinnedByTheShares() {
        Game.start();
        shares(101, 0, 0, 0, 0, 0, 0);
        breakLucky();
        Species s = Game.entities(PixelmonEntity.class).get(0).getPokemon().getSpecies();
        assertFalse(s.isLegendary() || s.isUltraBeast());
        assertFalse(Game.entities(PixelmonEntity.class).get(0).canDespawn);
        assertCentred(Game.entities(PixelmonEntity.class).get(0));

        // A legend share of 101 turns a poke roll into the legendrand block instead of a spawn,
        // and a beast share does the same with beastrand.
        shares(101, 0, 0, 0, 101, 0, 0);
        breakLucky();
        assertSame(Objects.Blocks.legendrand, blockAt());
        shares(101, 0, 0, 0, 0, 101, 0);
        breakLucky();
        assertSame(Objects.Blocks.beastrand, blockAt());
        // With a 50/51 split, each of 30 breaks must leave one of the two blocks, and no Pokémon
        // may be added.
        shares(101, 0, 0, 0, 50, 51, 0);
        for (int k = 0; k < 30; k++) {
            breakLucky();
            assertTrue(blockAt() == Objects.Blocks.legendrand || blockAt() == Objects.Blocks.beastrand);
        }
        assertEquals(1, Game.entities(PixelmonEntity.class).size());

        shares(0, 101, 0, 0, 0, 0, 0);
        breakLucky();
        // The earlier Pokémon is counted as a MobEntity too, so index 1 is the new mob, which must
        // come from the minecraft namespace and stand at the centre.
        assertEquals(2, Game.entities(MobEntity.class).size());
        Entity mob = Game.entities(MobEntity.class).get(1);
        assertEquals("minecraft", mob.func_200600_R().getRegistryName().func_110624_b());
        assertCentred(mob);

        // The shares add up to 25 + 25 + 25 + 26 = 101, so every roll lands in a branch; a branch
        // with a chance of about 1 in 4 misses all 60 rolls with a probability near 0.75^60 ≈
        // 3e-8.
        shares(25, 25, 25, 26, 0, 0, 0);
        int[] seen = new int[4];
        for (int k = 0; k < 60; k++) {
            List<MobEntity> before = Game.entities(MobEntity.class);
            breakLucky();
            List<MobEntity> after = Game.entities(MobEntity.class);
            boolean chest = blockAt() == net.minecraft.block.Blocks.field_150486_ae;
            assertTrue(chest || after.size() > before.size(), "a total of 101 leaves no roll empty");
            // The branch is sorted out as follows: a chest counts as chest (3), two new mobs count
            // as the rocket pair (2), a first new entity that is a Pixelmon counts as poke (0),
            // and anything else counts as mob (1).
            seen[chest ? 3 : after.size() - before.size() == 2 ? 2 : after.get(before.size()) instanceof PixelmonEntity ? 0 : 1]++;
        }
        for (int n : seen) {
            assertTrue(n > 0);
        }
    }

    @Test
    void sharesOf100GiveThatBranchOnEveryRollUpToTheTotal() {
        Game.start();
        shares(100, 0, 0, 0, 0, 0, 0);
        for (int k = 0; k < EDGE_TRIES; k++) {
            breakLucky();
        }
        // At a poke share of exactly 100, all 460 breaks must spawn a Pokémon, which shows that a
        // roll equal to the share still counts.
        assertEquals(EDGE_TRIES, Game.entities(PixelmonEntity.class).size());

        shares(100, 0, 0, 0, 100, 0, 0);
        for (int k = 0; k < EDGE_TRIES; k++) {
            breakLucky();
            assertSame(Objects.Blocks.legendrand, blockAt());
        }

        // A chest share of 100 with a monster box share of 100 must always leave the monster box.
        shares(0, 0, 0, 100, 0, 0, 100);
        for (int k = 0; k < EDGE_TRIES; k++) {
            breakLucky();
            assertSame(Objects.Blocks.monsterbox, blockAt());
        }
    }

    @Test
    void aChestOrMonsterBoxHoldsZeroToTheStoredCountOfEachLootSlot() {
        Game.start();
        boolean partial = false;
        for (int k = 0; k < 20; k++) {
            // Even passes leave a plain chest and odd passes a monster box, whose tile must be a
            // TileMonsterBlock that is still a ChestTileEntity.
            shares(0, 0, 0, 101, 0, 0, k % 2 == 0 ? 0 : 101);
            breakLucky();
            assertSame(k % 2 == 0 ? net.minecraft.block.Blocks.field_150486_ae : Objects.Blocks.monsterbox, blockAt());
            ChestTileEntity chest = (ChestTileEntity) world().func_175625_s(AT);
            assertEquals(k % 2 == 1, chest instanceof Objects.TileMonsterBlock);
            EnderChestInventory loot = Data.Server.World.getRandomItems(world());
            // Each of the 27 slots must be empty or hold the stored item at no more than the
            // stored count; across all 20 fills, at least one slot must hold a partial count.
            for (int i = 0; i < 27; i++) {
                ItemStack got = chest.func_70301_a(i);
                ItemStack stored = loot.func_70301_a(i);
                assertTrue(got.func_190916_E() <= stored.func_190916_E(), "slot " + i);
                assertTrue(got.func_190926_b() || got.func_77973_b() == stored.func_77973_b(), "slot " + i);
                partial |= got.func_190916_E() > 0 && got.func_190916_E() < stored.func_190916_E();
            }
        }
        assertTrue(partial);
        // Slot 0 of the stored loot must still read 64 after all the fills, so filling chests does
        // not use up the world's store.
        assertEquals(64, Data.Server.World.getRandomItems(world()).func_70301_a(0).func_190916_E());
    }
}
