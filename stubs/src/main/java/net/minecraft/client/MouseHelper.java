// Stand-in for the game (Minecraft 1.16.5): the mouse, grabbed while playing.
package net.minecraft.client;

public class MouseHelper {
    /** Host: true while the mouse steers the player (no screen open). */
    public boolean grabbed;

    public void func_198034_i() {
        grabbed = true;
    }
}
