// Stand-in for the game (Minecraft 1.16.5): text with appended siblings.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> siblings = new ArrayList<>();

    /** This component's own text, without siblings. */
    protected abstract String ownText();

    public IFormattableTextComponent func_240702_b_(String text) {
        return func_230529_a_(new StringTextComponent(text));
    }

    public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        StringBuilder sb = new StringBuilder(ownText());
        for (ITextComponent s : siblings) sb.append(s.getString());
        return sb.toString();
    }

    /**
     * Gives plain text; the game's components print a debug form with style and siblings.
     */
    public String toString() { return getString(); }
}
