// Stand-in for the game (Minecraft 1.16.5): keyboard input codes.
package net.minecraft.client.util;

public class InputMappings {
    public static final class Input {
        private final int keyCode;

        public Input(int keyCode) {
            this.keyCode = keyCode;
        }

        public int func_197937_c() {
            return keyCode;
        }
    }
}
