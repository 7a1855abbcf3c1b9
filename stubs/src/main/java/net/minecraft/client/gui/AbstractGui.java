// Stand-in for the game (Minecraft 1.16.5): drawing helpers; only text is recorded.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractGui {
    /**
     * Vanilla fills the rectangle with the colour; this stub, like the blit below, draws nothing.
     */
    public static void func_238467_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int color) {
    }

    public static void func_238471_a_(MatrixStack matrixStack, FontRenderer font, String text, int x, int y, int color) {
        font.func_238405_a_(matrixStack, text, x - font.func_78256_a(text) / 2, y, color);
    }

    public static void func_238472_a_(MatrixStack matrixStack, FontRenderer font, ITextComponent text, int x, int y, int color) {
        func_238471_a_(matrixStack, font, text.getString(), x, y, color);
    }

    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
    }
}
