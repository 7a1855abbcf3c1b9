// Stand-in for the game (Minecraft 1.16.5): a gui part keeping its focused child.
package net.minecraft.client.gui;

public abstract class FocusableGui extends AbstractGui implements INestedGuiEventHandler {
    private IGuiEventListener focused;
    private boolean dragging;

    @Override
    public IGuiEventListener getFocused() {
        return focused;
    }

    @Override
    public void func_231035_a_(IGuiEventListener focused) {
        this.focused = focused;
    }

    @Override
    public boolean isDragging() {
        return dragging;
    }

    @Override
    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }
}
