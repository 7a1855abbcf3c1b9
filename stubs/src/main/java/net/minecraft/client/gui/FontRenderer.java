// Stand-in for the game (Minecraft 1.16.5): the font; records every string drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.text.ITextComponent;

public class FontRenderer {
    public final int field_78288_b = 9;
    /** Host: the text drawn since the last clear. */
    public final List<String> drawn = new ArrayList<>();

    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
        drawn.add(text);
        return (int) x + func_78256_a(text);
    }

    public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int color) {
        return func_238421_b_(matrixStack, text, x, y, color);
    }

    public int func_243248_b_(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
        return func_238421_b_(matrixStack, text.getString(), x, y, color);
    }

    public int func_78256_a(String text) {
        // Every character counts 6 pixels wide here; the game's font instead sums each glyph's own
        // width.
        return 6 * text.length();
    }
}
