// Stand-in for the game (Minecraft 1.16.5): game version constants.
package net.minecraft.util;

public class SharedConstants {
    private static final Version VERSION = new Version();

    public static Version func_215069_a() { return VERSION; }

    public static class Version {
        public String getName() { return "1.16.5"; }
        public boolean isStable() { return true; }
    }
}
