// Stand-in for the game (Minecraft 1.16.5): the entity renderers' manager (renderers are built with it).
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
