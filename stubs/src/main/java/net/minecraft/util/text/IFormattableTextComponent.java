// Stand-in for the game (Minecraft 1.16.5): text that can be appended to.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_240702_b_(String text);

    IFormattableTextComponent func_230529_a_(ITextComponent sibling);
}
