// Stand-in for the game (Minecraft 1.16.5): outcome of a use action with its result.
package net.minecraft.util;

public class ActionResult<T> {
    public ActionResult(ActionResultType type, T result) {
    }

    public static <T> ActionResult<T> func_226250_c_(T r) { return new ActionResult<>(ActionResultType.PASS, r); }
}
