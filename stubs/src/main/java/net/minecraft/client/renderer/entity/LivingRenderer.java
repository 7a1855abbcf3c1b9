// Stand-in for the game (Minecraft 1.16.5): renderer of a living entity with model and layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

/**
 * Unlike the game, the packed overlay here is always 0 and is not worked out from the entity's
 * hurt or death state.
 */
public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected M field_77045_g;
    protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

    public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) {
        super(manager);
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return field_177097_h.add(layer);
    }

    protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTicks) {
    }

    protected float func_225625_b_(T entity, float partialTicks) {
        return 0F;
    }

    public static int func_229117_c_(LivingEntity entity, float overlay) {
        return 0;
    }
}
