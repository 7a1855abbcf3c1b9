// Stand-in for the Pokémon mod: a button with an icon.
package com.pixelmonmod.pixelmon.client.gui.widgets;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ButtonWithIcon extends Button {
    public final ResourceLocation icon;

    public ButtonWithIcon(ResourceLocation icon, int x, int y, int width, int height, ITextComponent text, Button.IPressable onPress) {
        super(x, y, width, height, text, onPress);
        // The icon is only stored; this stub never draws it.
        this.icon = icon;
    }
}
