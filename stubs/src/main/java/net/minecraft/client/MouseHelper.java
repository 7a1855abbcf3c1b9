// Stand-in for the game (Minecraft 1.16.5): the mouse, grabbed while playing.
package net.minecraft.client;

public class MouseHelper {
    /** Host: true while the mouse steers the player (no screen open). */
    public boolean grabbed;

    public void func_198034_i() {
        onRenderThread();
        grabbed = true;
    }

    public void func_198032_j() {
        onRenderThread();
        grabbed = false;
    }

    /** The cursor is set through GLFW, which may only be called from the render thread. */
    private static void onRenderThread() {
        if (!Minecraft.func_71410_x().isOnExecutionThread()) {
            throw new IllegalStateException("GLFW called from wrong thread: " + Thread.currentThread().getName());
        }
    }
}
