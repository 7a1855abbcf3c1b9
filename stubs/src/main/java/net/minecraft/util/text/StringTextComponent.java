// Stand-in for the game (Minecraft 1.16.5): literal text.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
    public static final ITextComponent field_240750_d_ = new StringTextComponent("");

    private final String text;

    public StringTextComponent(String text) { this.text = text; }

    protected String ownText() { return text; }
}
