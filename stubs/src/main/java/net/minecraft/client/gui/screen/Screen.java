// Stand-in for the game (Minecraft 1.16.5): a screen with buttons and children taking input.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FocusableGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends FocusableGui implements IRenderable {
    private static List<Widget> rendered;
    protected final ITextComponent field_230704_d_;
    protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
    protected final List<Widget> field_230710_m_ = new ArrayList<>();
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_;
    public int field_230708_k_;
    public int field_230709_l_;
    protected boolean field_230711_n_;

    protected Screen(ITextComponent title) {
        this.field_230704_d_ = title;
    }

    public Minecraft getMinecraft() {
        return field_230706_i_;
    }

    @Override
    public List<? extends IGuiEventListener> children() {
        return field_230705_e_;
    }

    /** Starts the screen afresh at this size: lists emptied, then func_231160_c_. */
    public void func_231158_b_(Minecraft mc, int width, int height) {
        this.field_230706_i_ = mc;
        // Only the font is taken from the game here; the game's screen also keeps its item
        // renderer.
        this.field_230712_o_ = mc.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        field_230710_m_.clear();
        field_230705_e_.clear();
        func_231035_a_(null);
        func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    protected <T extends Widget> T func_230480_a_(T button) {
        field_230710_m_.add(button);
        field_230705_e_.add(button);
        return button;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget button : field_230710_m_) {
            button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Draws nothing here; the game fills the screen with a dark gradient in a world, or dirt
     * otherwise.
     */
    public void func_230446_a_(MatrixStack matrixStack) {
    }

    /** Escape closes the screen when it allows it; other keys go to the focused child. */
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Tab does not move focus between children here, unlike the game.
        if (keyCode == 256 && func_231178_ax__()) {
            func_231175_as__();
            return true;
        }
        return getFocused() != null && getFocused().func_231046_a_(keyCode, scanCode, modifiers);
    }

    public boolean func_231178_ax__() {
        return true;
    }

    public void func_231175_as__() {
        field_230706_i_.func_147108_a(null);
    }

    public void func_231164_f_() {
    }

    public void func_231023_e_() {
    }

    public boolean func_231177_au__() {
        return true;
    }

    /** Host: a widget drawn in the current host render pass. */
    public static void shown(Widget widget) {
        if (rendered != null && !rendered.contains(widget)) {
            rendered.add(widget);
        }
    }

    /** Host: one render pass (font record cleared first); the widgets drawn, then visible widget children not drawn. */
    public List<Widget> widgets() {
        List<Widget> seen = new ArrayList<>();
        field_230712_o_.drawn.clear();
        rendered = seen;
        try {
            func_230430_a_(new MatrixStack(), -1, -1, 0F);
        } finally {
            rendered = null;
        }
        for (IGuiEventListener child : field_230705_e_) {
            if (child instanceof Widget && !seen.contains(child) && ((Widget) child).field_230694_p_) {
                seen.add((Widget) child);
            }
        }
        return seen;
    }

    /** Host: title, the text of one render pass, then each widget with label, position, size and state. */
    public String describe() {
        List<Widget> widgets = widgets();
        Class<?> type = getClass();
        while (type.getSimpleName().isEmpty()) {
            type = type.getSuperclass();
        }
        StringBuilder sb = new StringBuilder(type.getSimpleName()).append(" \"").append(field_230704_d_.getString()).append('"');
        for (String text : field_230712_o_.drawn) {
            sb.append("\n  text ").append(text);
        }
        for (Widget w : widgets) {
            sb.append("\n  widget \"").append(w.label()).append("\" x=").append(w.field_230690_l_).append(" y=").append(w.field_230691_m_)
                    .append(" w=").append(w.field_230688_j_).append(" h=").append(w.field_230689_k_).append(w.field_230693_o_ ? "" : " (inactive)");
        }
        return sb.toString();
    }
}
