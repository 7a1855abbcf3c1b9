// Stand-in for the game (Minecraft 1.16.5): chat/screen text.
package net.minecraft.util.text;

public interface ITextComponent {
    /** The plain text, siblings included. */
    String getString();
}
