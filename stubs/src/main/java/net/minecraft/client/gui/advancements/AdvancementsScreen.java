// Stand-in for the game (Minecraft 1.16.5): the advancements screen (none here; Escape closes).
package net.minecraft.client.gui.advancements;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.multiplayer.ClientAdvancementManager;
import net.minecraft.util.text.TranslationTextComponent;

public class AdvancementsScreen extends Screen {
    /**
     * The manager goes unused here, so no tabs show, unlike the game.
     */
    public AdvancementsScreen(ClientAdvancementManager advancements) {
        super(new TranslationTextComponent("gui.advancements"));
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        func_238471_a_(matrixStack, field_230712_o_, "advancements.empty", field_230708_k_ / 2, field_230709_l_ / 2, 0xFFFFFF);
    }
}
