// Stand-in for the game (Minecraft 1.16.5): the client's options.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
    public final KeyBinding field_151445_Q = new KeyBinding("key.inventory", 69, "key.categories.inventory");
    public double field_74334_X = 70;
}
