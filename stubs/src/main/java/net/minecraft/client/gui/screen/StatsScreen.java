// Stand-in for the game (Minecraft 1.16.5): the statistics screen.
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.DialogTexts;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.stats.StatisticsManager;
import net.minecraft.util.text.TranslationTextComponent;

public class StatsScreen extends Screen {
    private final Screen parent;

    /**
     * Stats are ignored, where the game lists General, Items and Mobs.
     */
    public StatsScreen(Screen parent, StatisticsManager stats) {
        super(new TranslationTextComponent("gui.stats"));
        this.parent = parent;
    }

    @Override
    protected void func_231160_c_() {
        func_230480_a_(new Button(field_230708_k_ / 2 - 100, field_230709_l_ - 28, 200, 20, DialogTexts.field_240632_c_,
                b -> field_230706_i_.func_147108_a(parent)));
    }
}
