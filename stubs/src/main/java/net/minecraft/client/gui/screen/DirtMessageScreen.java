// Stand-in for the game (Minecraft 1.16.5): a message-only screen (e.g. while saving).
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.util.text.ITextComponent;

public class DirtMessageScreen extends Screen {
    public DirtMessageScreen(ITextComponent message) {
        super(message);
    }

    @Override
    public boolean func_231178_ax__() {
        return false;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // No dirt background is drawn here, unlike the game.
        func_238472_a_(matrixStack, field_230712_o_, field_230704_d_, field_230708_k_ / 2, 70, 0xFFFFFF);
    }
}
