// Stand-in for the game (Minecraft 1.16.5): a slider whose value (0..1) follows the mouse.
package net.minecraft.client.gui.widget;

import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractSlider extends Widget {
    protected double field_230683_b_;

    public AbstractSlider(int x, int y, int width, int height, ITextComponent message, double value) {
        super(x, y, width, height, message);
        this.field_230683_b_ = value;
    }

    @Override
    protected int func_230989_a_(boolean hovered) {
        return 0;
    }

    /**
     * Left and right arrow keys do not nudge the value here, unlike the game's slider.
     */
    @Override
    public void func_230982_a_(double mouseX, double mouseY) {
        setValueFromMouse(mouseX);
    }

    @Override
    protected void func_230983_a_(double mouseX, double mouseY, double dragX, double dragY) {
        setValueFromMouse(mouseX);
    }

    private void setValueFromMouse(double mouseX) {
        double old = field_230683_b_;
        field_230683_b_ = MathHelper.func_151237_a((mouseX - (field_230690_l_ + 4)) / (field_230688_j_ - 8), 0.0D, 1.0D);
        if (old != field_230683_b_) {
            func_230972_a_();
        }
        func_230979_b_();
    }

    protected abstract void func_230979_b_();

    protected abstract void func_230972_a_();
}
