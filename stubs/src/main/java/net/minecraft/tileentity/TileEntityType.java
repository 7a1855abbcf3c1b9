// Stand-in for the game (Minecraft 1.16.5): a registered kind of tile entity.
package net.minecraft.tileentity;

import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    public static final TileEntityType<ChestTileEntity> field_200972_c =
            Builder.func_223042_a(ChestTileEntity::new, Blocks.field_150486_ae).func_206865_a(null);

    static {
        field_200972_c.setRegistryName("minecraft", "chest");
        ForgeRegistries.TILE_ENTITIES.register(field_200972_c);
    }

    private final Supplier<? extends T> factory;

    public TileEntityType(Supplier<? extends T> factory) {
        this.factory = factory;
    }

    /** A new tile entity of this type. */
    public T create() {
        return factory.get();
    }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;

        private Builder(Supplier<? extends T> factory) {
            this.factory = factory;
        }

        /** The valid blocks are not checked here. */
        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) {
            return new Builder<>(factory);
        }

        /** The data-fixer type is ignored. */
        public TileEntityType<T> func_206865_a(Object dataFixerType) {
            return new TileEntityType<>(factory);
        }
    }
}
