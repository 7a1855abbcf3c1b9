// Stand-in for the game (Minecraft 1.16.5): opening the world to LAN (no network here).
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.DialogTexts;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

public class ShareToLanScreen extends Screen {
    private final Screen parent;

    public ShareToLanScreen(Screen parent) {
        super(new TranslationTextComponent("lanServer.title"));
        this.parent = parent;
    }

    /** Start records the request (this host opens no network) and returns to the game; Cancel goes back. */
    @Override
    protected void func_231160_c_() {
        func_230480_a_(new Button(field_230708_k_ / 2 - 155, field_230709_l_ - 28, 150, 20, new TranslationTextComponent("lanServer.start"), b -> {
            System.out.println("[screen] LAN start requested (no network in this host)");
            field_230706_i_.func_147108_a(null);
        }));
        func_230480_a_(new Button(field_230708_k_ / 2 + 5, field_230709_l_ - 28, 150, 20, DialogTexts.field_240633_d_,
                b -> field_230706_i_.func_147108_a(parent)));
    }
}
