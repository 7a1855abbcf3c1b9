// Stand-in for the game (Minecraft 1.16.5): the server list (empty: no network here).
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.DialogTexts;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

public class MultiplayerScreen extends Screen {
    private final Screen parent;

    public MultiplayerScreen(Screen parent) {
        super(new TranslationTextComponent("multiplayer.title"));
        this.parent = parent;
    }

    @Override
    protected void func_231160_c_() {
        // Only Cancel here; the game adds join, add and direct-connect buttons.
        func_230480_a_(new Button(field_230708_k_ / 2 - 75, field_230709_l_ - 28, 150, 20, DialogTexts.field_240633_d_,
                b -> field_230706_i_.func_147108_a(parent)));
    }
}
