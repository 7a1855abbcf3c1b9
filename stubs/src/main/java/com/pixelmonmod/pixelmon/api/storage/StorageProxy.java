// Stand-in for the Pokémon mod: finds a player's party and PC.
package com.pixelmonmod.pixelmon.api.storage;

import java.util.UUID;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class StorageProxy {
    private static MinecraftServer server;

    public static PlayerPartyStorage getParty(ServerPlayerEntity player) {
        server = player.func_184102_h();
        // This stub finds parties in the overworld's saved data, not in the mod's per-player
        // storage files.
        DimensionSavedDataManager saved = server.func_241755_D_().func_217481_x();
        StorageData data = saved.func_215752_a(StorageData::new, "pixelmon");
        if (data == null) {
            data = new StorageData();
            saved.func_215757_a(data);
        }
        data.func_76185_a();
        UUID id = player.func_110124_au();
        PlayerPartyStorage party = data.parties.get(id);
        if (party == null) {
            party = new PlayerPartyStorage(id, UUID.randomUUID());
            data.parties.put(id, party);
        }
        return party;
    }

    public static PCStorage getPCForPlayer(ServerPlayerEntity player) { return getParty(player).pc; }

    /** Host: the running server (set at server start and by each lookup). */
    public static MinecraftServer getServer() { return server; }

    public static void setServer(MinecraftServer s) { server = s; }
}
