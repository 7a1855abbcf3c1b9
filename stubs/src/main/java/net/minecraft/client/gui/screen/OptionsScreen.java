// Stand-in for the game (Minecraft 1.16.5): the options screen.
package net.minecraft.client.gui.screen;

import net.minecraft.client.GameSettings;
import net.minecraft.client.gui.DialogTexts;
import net.minecraft.client.gui.widget.GameSettingsSlider;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class OptionsScreen extends Screen {
    private static final String[] PAGES = {"options.skinCustomisation", "options.sounds", "options.video", "options.controls",
            "options.language", "options.chat.title", "options.resourcepack", "options.accessibility.title"};
    private final Screen parent;
    private final GameSettings settings;

    public OptionsScreen(Screen parent, GameSettings settings) {
        super(new TranslationTextComponent("options.title"));
        this.parent = parent;
        this.settings = settings;
    }

    /** The FOV slider, a button per options page (each a page with Done) and Done back to the parent. */
    @Override
    protected void func_231160_c_() {
        // In a world the game puts difficulty controls beside the FOV slider; none appear here.
        func_230480_a_(new GameSettingsSlider(settings, field_230708_k_ / 2 - 155, field_230709_l_ / 6 - 12, 150, 20, (settings.field_74334_X - 30) / 80) {
            {
                func_230979_b_();
            }

            @Override
            protected void func_230979_b_() {
                func_238482_a_(new StringTextComponent("FOV: " + (int) settings.field_74334_X));
            }

            @Override
            protected void func_230972_a_() {
                settings.field_74334_X = 30 + Math.round(field_230683_b_ * 80);
            }
        });
        for (int i = 0; i < PAGES.length; i++) {
            TranslationTextComponent title = new TranslationTextComponent(PAGES[i]);
            // Each button opens a bare Page here, where the game opens that page's own settings
            // screen.
            func_230480_a_(new Button(field_230708_k_ / 2 - 155 + i % 2 * 160, field_230709_l_ / 6 + 42 + i / 2 * 24, 150, 20, title,
                    b -> field_230706_i_.func_147108_a(new Page(title, this))));
        }
        func_230480_a_(new Button(field_230708_k_ / 2 - 100, field_230709_l_ / 6 + 168, 200, 20, DialogTexts.field_240632_c_,
                b -> field_230706_i_.func_147108_a(parent)));
    }

    /** An options page: its title and Done back to the options screen. */
    static class Page extends Screen {
        private final Screen parent;

        Page(TranslationTextComponent title, Screen parent) {
            super(title);
            this.parent = parent;
        }

        @Override
        protected void func_231160_c_() {
            func_230480_a_(new Button(field_230708_k_ / 2 - 100, field_230709_l_ - 27, 200, 20, DialogTexts.field_240632_c_,
                    b -> field_230706_i_.func_147108_a(parent)));
        }
    }
}
