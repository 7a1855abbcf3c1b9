// Stand-in for the Pokémon mod: the Discord button.
package com.pixelmonmod.pixelmon.client.gui.widgets;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

public class DiscordButton extends Button {
    public DiscordButton(int x, int y, int width, int height, ITextComponent text, Button.IPressable onPress) {
        super(x, y, width, height, text, onPress);
    }
}
