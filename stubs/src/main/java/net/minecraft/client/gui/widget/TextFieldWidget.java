// Stand-in for the game (Minecraft 1.16.5): a one-line text field.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
    private final FontRenderer font;
    private String text = "";
    private int maxLength = 32;
    private int cursor;

    public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
        super(x, y, width, height, title);
        this.font = font;
    }

    /**
     * Does nothing; the game counts ticks here to blink the cursor.
     */
    public void func_146178_a() {
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146180_a(String value) {
        text = value.length() > maxLength ? value.substring(0, maxLength) : value;
        cursor = text.length();
    }

    /** Inserts at the cursor the allowed characters that still fit. */
    public void func_146191_b(String value) {
        StringBuilder in = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c >= ' ' && c != 127 && c != 167) {
                in.append(c);
            }
        }
        int room = maxLength - text.length();
        String add = in.length() > room ? in.substring(0, Math.max(room, 0)) : in.toString();
        text = text.substring(0, cursor) + add + text.substring(cursor);
        cursor += add.length();
    }

    /** Deletes num characters from the cursor, before it when negative. */
    public void func_146175_b(int num) {
        int end = Math.max(0, Math.min(text.length(), cursor + num));
        int from = Math.min(cursor, end);
        int to = Math.max(cursor, end);
        text = text.substring(0, from) + text.substring(to);
        cursor = from;
    }

    public void func_146203_f(int length) {
        maxLength = length;
        if (text.length() > length) {
            func_146180_a(text);
        }
    }

    /**
     * The flag is ignored and no background or border is drawn, unlike the game.
     */
    public void func_146185_a(boolean drawBackground) {
    }

    public void func_146195_b(boolean focused) {
        func_230996_d_(focused);
    }

    private boolean canWrite() {
        return field_230694_p_ && func_230999_j_();
    }

    @Override
    public boolean func_231042_a_(char codePoint, int modifiers) {
        if (!canWrite() || codePoint < ' ' || codePoint == 127 || codePoint == 167) {
            return false;
        }
        func_146191_b(Character.toString(codePoint));
        return true;
    }

    /** Backspace, Delete, arrows, Home and End. */
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if (!canWrite()) {
            return false;
        }
        // No selection, clipboard or Ctrl word jumps here, unlike the game's field.
        switch (keyCode) {
            case 259: func_146175_b(-1); return true;
            case 261: func_146175_b(1); return true;
            case 262: cursor = Math.min(text.length(), cursor + 1); return true;
            case 263: cursor = Math.max(0, cursor - 1); return true;
            case 268: cursor = 0; return true;
            case 269: cursor = text.length(); return true;
            default: return false;
        }
    }

    /** A click inside focuses the field and places the cursor; a click elsewhere unfocuses it. */
    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (!field_230694_p_) {
            return false;
        }
        boolean inside = mouseX >= field_230690_l_ && mouseX < field_230690_l_ + field_230688_j_
                && mouseY >= field_230691_m_ && mouseY < field_230691_m_ + field_230689_k_;
        func_146195_b(inside);
        if (inside && button == 0) {
            // Assumes 6 pixels per character and no scrolling, where the game measures shown text
            // with the font.
            cursor = Math.max(0, Math.min(text.length(), (int) (mouseX - field_230690_l_ - 4) / 6));
            return true;
        }
        return false;
    }

    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        font.func_238405_a_(matrixStack, text, field_230690_l_ + 4, field_230691_m_ + (field_230689_k_ - 8) / 2, 0xE0E0E0);
    }

    @Override
    public String label() {
        return "[" + text + "]";
    }
}
