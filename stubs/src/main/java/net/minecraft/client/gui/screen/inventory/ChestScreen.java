// Stand-in for the game (Minecraft 1.16.5): the screen of the vanilla chest menus.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.util.text.ITextComponent;

public class ChestScreen extends ContainerScreen<ChestContainer> {
    public ChestScreen(ChestContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
        this.field_147000_g = 114 + container.func_216985_f() * 18;
        this.field_238745_s_ = field_147000_g - 94;
    }

    /**
     * Draws no chest texture, unlike the game's screen.
     */
    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
    }
}
