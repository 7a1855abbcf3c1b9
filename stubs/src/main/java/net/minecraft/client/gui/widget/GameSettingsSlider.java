// Stand-in for the game (Minecraft 1.16.5): a slider for an option of the game settings.
package net.minecraft.client.gui.widget;

import net.minecraft.client.GameSettings;
import net.minecraft.util.text.StringTextComponent;

public abstract class GameSettingsSlider extends AbstractSlider {
    protected GameSettingsSlider(GameSettings settings, int x, int y, int width, int height, double value) {
        super(x, y, width, height, StringTextComponent.field_240750_d_, value);
    }
}
