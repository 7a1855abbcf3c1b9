// Stand-in for the game (Minecraft 1.16.5): the title screen.
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

public class MainMenuScreen extends Screen {
    public MainMenuScreen() {
        super(new TranslationTextComponent("narrator.screen.title"));
    }

    /** Singleplayer goes back into the one world this host keeps running. */
    @Override
    protected void func_231160_c_() {
        int y = field_230709_l_ / 4 + 48;
        func_230480_a_(new Button(field_230708_k_ / 2 - 100, y, 200, 20, new TranslationTextComponent("menu.singleplayer"), b -> {
            field_230706_i_.func_147108_a(null);
            field_230706_i_.field_71417_B.func_198034_i();
        }));
        func_230480_a_(new Button(field_230708_k_ / 2 - 100, y + 24, 200, 20, new TranslationTextComponent("menu.multiplayer"),
                b -> field_230706_i_.func_147108_a(new MultiplayerScreen(this))));
        // The game's title screen also has Realms, Language and Quit Game buttons; none exist
        // here.
        func_230480_a_(new Button(field_230708_k_ / 2 - 100, y + 72, 98, 20, new TranslationTextComponent("menu.options"),
                b -> field_230706_i_.func_147108_a(new OptionsScreen(this, field_230706_i_.field_71474_y))));
    }

    @Override
    public boolean func_231178_ax__() {
        return false;
    }

    @Override
    public boolean func_231177_au__() {
        return false;
    }
}
