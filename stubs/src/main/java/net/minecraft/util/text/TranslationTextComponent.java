// Stand-in for the game (Minecraft 1.16.5): translated text; no language files, so it shows its key and args.
package net.minecraft.util.text;

public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    protected String ownText() {
        StringBuilder sb = new StringBuilder(key);
        for (Object a : args) sb.append(' ').append(a instanceof ITextComponent ? ((ITextComponent) a).getString() : String.valueOf(a));
        return sb.toString();
    }
}
