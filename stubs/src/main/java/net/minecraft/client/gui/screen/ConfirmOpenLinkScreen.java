// Stand-in for the game (Minecraft 1.16.5): asks before opening a web link.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.function.Consumer;
import net.minecraft.client.gui.DialogTexts;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

public class ConfirmOpenLinkScreen extends Screen {
    private final Consumer<Boolean> callback;
    private final String link;

    public ConfirmOpenLinkScreen(Consumer<Boolean> callback, String link, boolean trusted) {
        super(new TranslationTextComponent(trusted ? "chat.link.confirmTrusted" : "chat.link.confirm"));
        this.callback = callback;
        this.link = link;
    }

    @Override
    protected void func_231160_c_() {
        // Only two buttons here; the game's screen also has one that copies the link to the
        // clipboard.
        func_230480_a_(new Button(field_230708_k_ / 2 - 155, field_230709_l_ / 6 + 96, 150, 20, DialogTexts.field_240634_e_, b -> callback.accept(true)));
        func_230480_a_(new Button(field_230708_k_ / 2 + 5, field_230709_l_ / 6 + 96, 150, 20, DialogTexts.field_240635_f_, b -> callback.accept(false)));
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        func_238472_a_(matrixStack, field_230712_o_, field_230704_d_, field_230708_k_ / 2, 70, 0xFFFFFF);
        func_238471_a_(matrixStack, field_230712_o_, link, field_230708_k_ / 2, 90, 0xFFFFFF);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }
}
