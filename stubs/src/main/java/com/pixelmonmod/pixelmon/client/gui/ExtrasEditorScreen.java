// Stand-in for the Pokémon mod: the extras screen.
package com.pixelmonmod.pixelmon.client.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.StringTextComponent;

public class ExtrasEditorScreen extends Screen {
    public ExtrasEditorScreen() {
        super(new StringTextComponent("Pixelmon Extras"));
    }
}
