// Stand-in for the game (Minecraft 1.16.5): the way into Realms (not available here).
package net.minecraft.realms;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TranslationTextComponent;

public class RealmsBridgeScreen extends Screen {
    public RealmsBridgeScreen() {
        super(new TranslationTextComponent("menu.online"));
    }

    /** Records the request and shows the given screen: this host has no Realms. */
    public void func_231394_a_(Screen parent) {
        System.out.println("[screen] Realms not available");
        Minecraft.func_71410_x().func_147108_a(parent);
    }
}
