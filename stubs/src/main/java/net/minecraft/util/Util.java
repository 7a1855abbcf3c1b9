// Stand-in for the game (Minecraft 1.16.5): misc helpers (link opening, datafix lookup).
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class Util {
    private static final OS OS_INSTANCE = new OS();

    public static OS func_110647_a() { return OS_INSTANCE; }

    /** Datafix type lookup; no data fixers here, so always null (typed to whatever the caller takes). */
    public static <T> T func_240976_a_(String typeReference, String id) { return null; }

    /** Opens nothing: records and prints the link. */
    public static class OS {
        /** Host: every link asked to open, in order. */
        public final List<String> openedLinks = new ArrayList<>();

        public void func_195640_a(String url) {
            openedLinks.add(url);
            System.out.println("[link] " + url);
        }
    }
}
