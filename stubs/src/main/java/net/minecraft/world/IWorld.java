// Stand-in for the game (Minecraft 1.16.5): the world as spawn rules see it.
package net.minecraft.world;

import java.util.Optional;
import java.util.Random;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IWorld extends IBlockReader {
    Difficulty func_175659_aa();

    Optional<RegistryKey<Biome>> func_242406_i(BlockPos pos);

    float func_242413_ae();

    int func_201696_r(BlockPos pos);

    boolean func_201670_d();

    Random func_201674_k();
}
