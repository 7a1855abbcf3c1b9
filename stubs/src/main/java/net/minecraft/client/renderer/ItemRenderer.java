// Stand-in for the game (Minecraft 1.16.5): the item renderer (nothing is painted).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int light, int overlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
    }
}
