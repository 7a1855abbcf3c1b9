// Stand-in for Forge: runs code for the physical side.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    /** This one JVM plays the client (with the integrated server). */
    public static final Dist DIST = Dist.CLIENT;

    public interface SafeCallable<T> extends Callable<T>, Serializable {
    }

    public static <T> T safeCallWhenOn(Dist dist, Supplier<SafeCallable<T>> toRun) {
        if (dist != DIST) {
            return null;
        }
        try {
            return toRun.get().call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
