// Stand-in for the game (Minecraft 1.16.5): a screen widget with bounds, label and state.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.ITextComponent;

/**
 * Draws no button texture before func_230441_a_ and the label, unlike the game's Widget.
 */
public abstract class Widget extends AbstractGui implements IRenderable, IGuiEventListener {
    public int field_230690_l_;
    public int field_230691_m_;
    public int field_230688_j_;
    public int field_230689_k_;
    public boolean field_230693_o_ = true;
    public boolean field_230694_p_ = true;
    private boolean hovered;
    private ITextComponent message;
    private boolean focused;

    public Widget(int x, int y, int width, int height, ITextComponent message) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.field_230688_j_ = width;
        this.field_230689_k_ = height;
        this.message = message;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (field_230694_p_) {
            // Hovered here also needs func_230693_o_, since func_230992_c_ checks it; the game's
            // Widget sets it from the bounds alone.
            hovered = func_230992_c_(mouseX, mouseY);
            Screen.shown(this);
            func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();
        func_230441_a_(matrixStack, mc, mouseX, mouseY);
        func_238472_a_(matrixStack, mc.field_71466_p, message, field_230690_l_ + field_230688_j_ / 2, field_230691_m_ + (field_230689_k_ - 8) / 2, field_230693_o_ ? 0xFFFFFF : 0xA0A0A0);
    }

    protected void func_230441_a_(MatrixStack matrixStack, Minecraft mc, int mouseX, int mouseY) {
    }

    protected int func_230989_a_(boolean hovered) {
        return !field_230693_o_ ? 0 : hovered ? 2 : 1;
    }

    public boolean func_230449_g_() {
        return hovered || focused;
    }

    public void func_230982_a_(double mouseX, double mouseY) {
    }

    protected void func_230983_a_(double mouseX, double mouseY, double dragX, double dragY) {
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (!func_230987_a_(button) || !func_230992_c_(mouseX, mouseY)) {
            return false;
        }
        func_230988_a_(Minecraft.func_71410_x().func_147118_V());
        func_230982_a_(mouseX, mouseY);
        return true;
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
        return func_230987_a_(button);
    }

    @Override
    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (!func_230987_a_(button)) {
            return false;
        }
        func_230983_a_(mouseX, mouseY, dragX, dragY);
        return true;
    }

    protected boolean func_230987_a_(int button) {
        return button == 0;
    }

    protected boolean func_230992_c_(double mouseX, double mouseY) {
        return field_230693_o_ && field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_
                && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
    }

    @Override
    public boolean func_231047_b_(double mouseX, double mouseY) {
        return func_230992_c_(mouseX, mouseY);
    }

    /**
     * Plays nothing, unlike the game's Widget, which plays the button click sound.
     */
    public void func_230988_a_(SoundHandler soundHandler) {
    }

    public void func_238482_a_(ITextComponent message) {
        this.message = message;
    }

    public int func_238483_d_() {
        return field_230689_k_;
    }

    public boolean func_230999_j_() {
        return focused;
    }

    protected void func_230996_d_(boolean focused) {
        this.focused = focused;
    }

    /** Host: the text shown for this widget by Screen.describe. */
    public String label() {
        return message.getString();
    }
}
