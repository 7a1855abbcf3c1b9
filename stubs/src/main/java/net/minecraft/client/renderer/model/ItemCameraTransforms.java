// Stand-in for the game (Minecraft 1.16.5): how an item is held or shown.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        NONE
    }
}
