// Stand-in for the Pokémon mod: chat to a player.
package com.pixelmonmod.pixelmon.comm;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

public class ChatHandler {
    public static void sendChat(PlayerEntity player, String key, Object[] args) {
        player.func_145747_a(new TranslationTextComponent(key, args), player.func_110124_au());
    }
}
