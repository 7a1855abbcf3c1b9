// Stand-in for the game (Minecraft 1.16.5): something drawn each frame.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public interface IRenderable {
    void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks);
}
