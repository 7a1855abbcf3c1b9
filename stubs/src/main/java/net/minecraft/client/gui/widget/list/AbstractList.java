// Stand-in for the game (Minecraft 1.16.5): a scrolled list of rows.
package net.minecraft.client.gui.widget.list;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FocusableGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.util.math.MathHelper;

public abstract class AbstractList<E extends AbstractList.AbstractListEntry<E>> extends FocusableGui implements IRenderable {
    protected final int field_230669_c_;
    protected int field_230670_d_;
    protected int field_230672_i_;
    protected int field_230673_j_;
    private final List<E> entries = new ArrayList<>();
    private double scroll;

    /**
     * Ignores mc and height, which the game's list keeps.
     */
    public AbstractList(Minecraft mc, int width, int height, int top, int bottom, int itemHeight) {
        this.field_230670_d_ = width;
        this.field_230672_i_ = top;
        this.field_230673_j_ = bottom;
        this.field_230669_c_ = itemHeight;
    }

    @Override
    public List<E> children() {
        return entries;
    }

    protected int func_230513_b_(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    public int func_230949_c_() {
        return 220;
    }

    protected int func_230952_d_() {
        return field_230670_d_ / 2 + 124;
    }

    /**
     * Adds no header height, unlike the game's list.
     */
    protected int func_230945_b_() {
        return entries.size() * field_230669_c_;
    }

    protected int func_230955_e_() {
        return Math.max(0, func_230945_b_() - (field_230673_j_ - field_230672_i_ - 4));
    }

    public void func_230932_a_(double amount) {
        scroll = MathHelper.func_151237_a(amount, 0.0D, func_230955_e_());
    }

    private int rowTop(int index) {
        return field_230672_i_ + 4 - (int) scroll + index * field_230669_c_;
    }

    private int rowLeft() {
        return field_230670_d_ / 2 - func_230949_c_() / 2;
    }

    private E entryAt(double mouseX, double mouseY) {
        int left = rowLeft();
        if (mouseX < left || mouseX > left + func_230949_c_() || mouseX >= func_230952_d_()) {
            return null;
        }
        int offset = MathHelper.func_76128_c(mouseY - field_230672_i_ - 4 + scroll);
        int index = offset / field_230669_c_;
        return offset >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    @Override
    public boolean func_231047_b_(double mouseX, double mouseY) {
        return mouseY >= field_230672_i_ && mouseY <= field_230673_j_ && mouseX >= 0 && mouseX <= field_230670_d_;
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        E entry = func_231047_b_(mouseX, mouseY) ? entryAt(mouseX, mouseY) : null;
        if (entry != null && entry.func_231044_a_(mouseX, mouseY, button)) {
            func_231035_a_(entry);
            setDragging(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
        if (getFocused() != null) {
            getFocused().func_231048_c_(mouseX, mouseY, button);
        }
        return false;
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        func_230932_a_(scroll - delta * field_230669_c_ / 2);
        return true;
    }

    /** Draws the rows that are within the list's top and bottom. */
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Draws no background, scroll bar or header, unlike the game's list; only each visible row
        // draws itself.
        int left = rowLeft();
        for (int i = 0; i < entries.size(); i++) {
            int top = rowTop(i);
            if (top + field_230669_c_ - 4 >= field_230672_i_ && top <= field_230673_j_) {
                E entry = entries.get(i);
                entry.func_230432_a_(matrixStack, i, top, left, func_230949_c_(), field_230669_c_ - 4, mouseX, mouseY, entry == entryAt(mouseX, mouseY), partialTicks);
            }
        }
    }

    public abstract static class AbstractListEntry<E extends AbstractListEntry<E>> implements IGuiEventListener {
        public abstract void func_230432_a_(MatrixStack matrixStack, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTicks);
    }
}
