// Stand-in for the game (Minecraft 1.16.5): a world of block states, tile entities and entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;

public class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public Difficulty difficulty = Difficulty.NORMAL;
    public RegistryKey<Biome> biome = Biomes.field_76772_c;
    public int light = 15;
    public float moonFactor = 1F;
    public int particles;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    /** Positions whose block or tile entity changed since the last broadcast. */
    public final Set<BlockPos> changed = new LinkedHashSet<>();

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    private static BlockPos key(BlockPos pos) {
        return new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState s = states.get(key(pos));
        return s == null ? Blocks.field_150350_a.func_176223_P() : s;
    }

    /**
     * Calls the old block's remove hook (its tile entity still there), stores the state, makes the new tile entity
     * unless one is still there. On the server only that hook (Block's by default) drops the old tile entity.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        pos = key(pos);
        BlockState old = func_180495_p(pos);
        if (old.equals(state)) {
            return false;
        }
        // Runs on both sides here; the game calls the old block's remove hook only on the server.
        old.func_177230_c().func_196243_a(old, this, pos, state, false);
        Block block = state.func_177230_c();
        if (field_72995_K && old.func_177230_c() != block) {
            func_175713_t(pos);
        }
        putState(pos, state);
        if (block.hasTileEntity(state) && !tiles.containsKey(pos)) {
            TileEntity te = block.createTileEntity(state, this);
            if (te != null) {
                func_175690_a(pos, te);
            }
        }
        // The flags argument is ignored: no neighbour or client updates are sent, unlike the game.
        changed.add(pos);
        return true;
    }

    /** Stores a state with no hooks (air clears the position). */
    public void putState(BlockPos pos, BlockState state) {
        if (state.func_177230_c() == Blocks.field_150350_a) {
            states.remove(key(pos));
        } else {
            states.put(key(pos), state);
        }
    }

    public Map<BlockPos, BlockState> getStates() {
        return states;
    }

    public Map<BlockPos, TileEntity> getTileEntities() {
        return tiles;
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tiles.get(key(pos));
    }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        pos = key(pos);
        te.func_226984_a_(this, pos);
        tiles.put(pos, te);
        changed.add(pos);
    }

    public void func_175713_t(BlockPos pos) {
        if (tiles.remove(key(pos)) != null) {
            changed.add(key(pos));
        }
    }

    public FluidState func_204610_c(BlockPos pos) {
        // Always the empty fluid, where the game gives the fluid at the position.
        return FluidState.EMPTY;
    }

    public boolean func_195588_v(BlockPos pos) {
        return true;
    }

    /** Adds an entity and prints it: `[drop]` for an item entity, `[spawn]` for others, nothing for players. */
    public boolean func_217376_c(Entity entity) {
        if (entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        String at = " at " + entity.func_226277_ct_() + " " + entity.func_226278_cu_() + " " + entity.func_226281_cx_();
        if (entity instanceof ItemEntity) {
            System.out.println("[drop] " + ((ItemEntity) entity).func_92059_d() + at);
        } else if (!(entity instanceof PlayerEntity)) {
            System.out.println("[spawn] " + entity.func_200600_R().getRegistryName() + at);
        }
        return true;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public List<? extends PlayerEntity> func_217369_A() {
        List<PlayerEntity> list = new ArrayList<>();
        for (Entity e : entities) {
            if (e instanceof PlayerEntity) {
                list.add((PlayerEntity) e);
            }
        }
        return list;
    }

    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // Only prints; position, volume and pitch are ignored, where the game plays the sound to
        // nearby players.
        System.out.println("[sound] " + sound.func_187503_a());
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
        // Only counts calls; the game's base World does nothing here and its client world shows
        // the particle.
        particles++;
    }

    @Override
    public boolean func_201670_d() {
        return field_72995_K;
    }

    @Override
    public Random func_201674_k() {
        return field_73012_v;
    }

    @Override
    public Difficulty func_175659_aa() {
        return difficulty;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        // Depends only on the difficulty setting, where the game also weighs time spent in the
        // chunk and the moon phase.
        return new DifficultyInstance(difficulty);
    }

    @Override
    public Optional<RegistryKey<Biome>> func_242406_i(BlockPos pos) {
        return Optional.of(biome);
    }

    @Override
    public float func_242413_ae() {
        return moonFactor;
    }

    @Override
    public int func_201696_r(BlockPos pos) {
        return light;
    }
}
