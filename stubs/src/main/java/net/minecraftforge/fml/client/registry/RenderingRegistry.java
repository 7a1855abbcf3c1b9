// Stand-in for Forge: keeps entity renderer factories and builds them at client setup.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
        FACTORIES.put(type, factory);
    }

    /** Host: builds every registered factory with the client's renderer manager. */
    public static void buildAll(EntityRendererManager manager) {
        for (Map.Entry<EntityType<?>, IRenderFactory<?>> e : FACTORIES.entrySet()) {
            RENDERERS.put(e.getKey(), e.getValue().createRenderFor(manager));
        }
    }

    /** Host: the renderers built so far, by entity type. */
    public static Map<EntityType<?>, EntityRenderer<?>> renderers() {
        return RENDERERS;
    }
}
