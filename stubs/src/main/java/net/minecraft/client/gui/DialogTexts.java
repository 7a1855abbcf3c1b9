// Stand-in for the game (Minecraft 1.16.5): shared dialog captions.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Only some captions exist here; the game also has options.on and others.
 */
public class DialogTexts {
    public static final ITextComponent field_240631_b_ = new TranslationTextComponent("options.off");
    public static final ITextComponent field_240632_c_ = new TranslationTextComponent("gui.done");
    public static final ITextComponent field_240633_d_ = new TranslationTextComponent("gui.cancel");
    public static final ITextComponent field_240634_e_ = new TranslationTextComponent("gui.yes");
    public static final ITextComponent field_240635_f_ = new TranslationTextComponent("gui.no");
}
