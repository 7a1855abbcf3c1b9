// Stand-in for the game (Minecraft 1.16.5): outcome of a use action with its result.
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType type;
    private final T result;

    public ActionResult(ActionResultType type, T result) {
        this.type = type;
        this.result = result;
    }

    public ActionResultType func_188397_a() { return type; }
    public T func_188398_b() { return result; }

    public static <T> ActionResult<T> func_226248_a_(T r) { return new ActionResult<>(ActionResultType.SUCCESS, r); }
    public static <T> ActionResult<T> func_226249_b_(T r) { return new ActionResult<>(ActionResultType.CONSUME, r); }
    public static <T> ActionResult<T> func_226250_c_(T r) { return new ActionResult<>(ActionResultType.PASS, r); }
    public static <T> ActionResult<T> func_226251_d_(T r) { return new ActionResult<>(ActionResultType.FAIL, r); }
}
