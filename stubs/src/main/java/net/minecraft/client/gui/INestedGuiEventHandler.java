// Stand-in for the game (Minecraft 1.16.5): routes input to children and the focused one.
package net.minecraft.client.gui;

import java.util.List;

/**
 * Lacks the game's key-released and focus-change routing.
 */
public interface INestedGuiEventHandler extends IGuiEventListener {
    List<? extends IGuiEventListener> children();

    IGuiEventListener getFocused();

    void func_231035_a_(IGuiEventListener focused);

    boolean isDragging();

    void setDragging(boolean dragging);

    @Override
    default boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (IGuiEventListener child : children()) {
            if (child.func_231044_a_(mouseX, mouseY, button)) {
                func_231035_a_(child);
                if (button == 0) {
                    setDragging(true);
                }
                return true;
            }
        }
        return false;
    }

    /** Host: the first child under the mouse, or null. */
    default IGuiEventListener childAt(double mouseX, double mouseY) {
        for (IGuiEventListener child : children()) {
            if (child.func_231047_b_(mouseX, mouseY)) {
                return child;
            }
        }
        return null;
    }

    @Override
    default boolean func_231048_c_(double mouseX, double mouseY, int button) {
        setDragging(false);
        IGuiEventListener child = childAt(mouseX, mouseY);
        return child != null && child.func_231048_c_(mouseX, mouseY, button);
    }

    @Override
    default boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        IGuiEventListener child = childAt(mouseX, mouseY);
        return child != null && child.func_231043_a_(mouseX, mouseY, delta);
    }

    @Override
    default boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return getFocused() != null && isDragging() && button == 0 && getFocused().func_231045_a_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        return getFocused() != null && getFocused().func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    default boolean func_231042_a_(char codePoint, int modifiers) {
        return getFocused() != null && getFocused().func_231042_a_(codePoint, modifiers);
    }
}
