// Stand-in for the game (Minecraft 1.16.5): a list whose rows take mouse input.
package net.minecraft.client.gui.widget.list;

import net.minecraft.client.Minecraft;

public abstract class ExtendedList<E extends AbstractList.AbstractListEntry<E>> extends AbstractList<E> {
    public ExtendedList(Minecraft mc, int width, int height, int top, int bottom, int itemHeight) {
        super(mc, width, height, top, bottom, itemHeight);
    }
}
