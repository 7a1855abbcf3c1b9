// Stand-in for the game (Minecraft 1.16.5): the slime's outer gel layer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.SlimeModel;
import net.minecraft.entity.LivingEntity;

public class SlimeGelLayer<T extends LivingEntity> extends LayerRenderer<T, SlimeModel<T>> {
    public SlimeGelLayer(IEntityRenderer<T, SlimeModel<T>> renderer) {
        super(renderer);
    }
}
