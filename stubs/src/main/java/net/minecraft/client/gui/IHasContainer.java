// Stand-in for the game (Minecraft 1.16.5): a screen showing a menu.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

public interface IHasContainer<T extends Container> {
}
