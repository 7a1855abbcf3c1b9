// Stand-in for the Pokémon mod: its items.
package com.pixelmonmod.pixelmon.api.registries;

import net.minecraft.item.Item;

public class PixelmonItems {
    public static final Item rare_candy = item("rare_candy"), water_stone = item("water_stone"), thunder_stone = item("thunder_stone"),
        fire_stone = item("fire_stone"), sun_stone = item("sun_stone"), moon_stone = item("moon_stone"), dawn_stone = item("dawn_stone"),
        poke_ball = item("poke_ball");

    private static Item item(String name) {
        // Plain items: using one does nothing here, unlike in Pixelmon.
        Item item = new Item(new Item.Properties());
        item.setRegistryName("pixelmon", name);
        return item;
    }
}
