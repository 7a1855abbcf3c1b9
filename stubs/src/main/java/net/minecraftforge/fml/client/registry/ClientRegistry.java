// Stand-in for Forge: keeps tile entity renderer factories.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
    private static final Map<TileEntityType<?>, Function<?, ?>> TILE_RENDERERS = new LinkedHashMap<>();

    public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> type,
            Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> factory) {
        // Only stores the factory; Forge applies it at once and binds the renderer.
        TILE_RENDERERS.put(type, factory);
    }

    /** Host: the tile entity types that have a renderer factory. */
    public static Iterable<TileEntityType<?>> boundTypes() {
        return TILE_RENDERERS.keySet();
    }
}
