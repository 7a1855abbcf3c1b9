// Stand-in for the game (Minecraft 1.16.5): the client's sound player (silent).
package net.minecraft.client.audio;

public class SoundHandler {
}
