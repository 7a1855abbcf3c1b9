// Stand-in for the game (Minecraft 1.16.5): a screen showing a menu's slots.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
    protected final T field_147002_h;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_238745_s_ = field_147000_g - 94;

    public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
        super(title);
        this.field_147002_h = container;
    }

    /** Background (its GL painting needs a GPU and stops where none is), widgets, then the labels. */
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        try {
            func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        } catch (LinkageError noGpu) {
        }
        // No slots, item stacks or hover highlight are drawn here, unlike the game.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        func_230451_b_(matrixStack, mouseX, mouseY);
    }

    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        field_230712_o_.func_243248_b_(matrixStack, field_230704_d_, 8, 6, 0x404040);
        field_230712_o_.func_243248_b_(matrixStack, new TranslationTextComponent("container.inventory"), 8, field_238745_s_, 0x404040);
    }

    /**
     * Shows no tooltip here; the game draws the hovered slot's item tooltip.
     */
    protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
    }

    /** Escape and the inventory key close the menu through the player. */
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 || keyCode == field_230706_i_.field_71474_y.field_151445_Q.getKey().func_197937_c()) {
            field_230706_i_.field_71439_g.func_71053_j();
            return true;
        }
        // Hotbar number keys and the drop key do nothing to slots here, unlike the game.
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public void func_231164_f_() {
        if (field_230706_i_.field_71439_g != null) {
            field_147002_h.func_75134_a(field_230706_i_.field_71439_g);
        }
    }

    @Override
    public boolean func_231177_au__() {
        return false;
    }

    /** Host: also lists the menu's filled slots. */
    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder(super.describe());
        for (int i = 0; i < field_147002_h.field_75151_b.size(); i++) {
            ItemStack stack = field_147002_h.field_75151_b.get(i).func_75211_c();
            if (!stack.func_190926_b()) {
                sb.append("\n  slot ").append(i).append(": ").append(stack.func_190916_E()).append(' ').append(stack.func_77973_b().getRegistryName());
            }
        }
        return sb.toString();
    }
}
