// Stand-in for the game (Minecraft 1.16.5): the pause menu.
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

public class IngameMenuScreen extends Screen {
    private final boolean fullMenu;

    public IngameMenuScreen(boolean fullMenu) {
        super(new TranslationTextComponent(fullMenu ? "menu.game" : "menu.paused"));
        this.fullMenu = fullMenu;
    }

    /** Back to Game, Options and Save and Quit to Title. */
    @Override
    protected void func_231160_c_() {
        if (!fullMenu) {
            return;
        }
        // The game's full menu also offers Advancements, Statistics, feedback, bug-report and Open
        // to LAN buttons; only these three exist here.
        func_230480_a_(new Button(field_230708_k_ / 2 - 102, field_230709_l_ / 4 + 8, 204, 20, new TranslationTextComponent("menu.returnToGame"), b -> {
            field_230706_i_.func_147108_a(null);
            field_230706_i_.field_71417_B.func_198034_i();
        }));
        func_230480_a_(new Button(field_230708_k_ / 2 - 102, field_230709_l_ / 4 + 80, 204, 20, new TranslationTextComponent("menu.options"),
                b -> field_230706_i_.func_147108_a(new OptionsScreen(this, field_230706_i_.field_71474_y))));
        func_230480_a_(new Button(field_230708_k_ / 2 - 102, field_230709_l_ / 4 + 128, 204, 20, new TranslationTextComponent("menu.returnToMenu"), b -> {
            field_230706_i_.field_71441_e.func_72882_A();
            field_230706_i_.func_213254_o();
            field_230706_i_.func_147108_a(new MainMenuScreen());
        }));
    }
}
