// Stand-in for the Pokémon mod: a player's PC.
package com.pixelmonmod.pixelmon.api.storage;

import java.util.UUID;

public class PCStorage {
    public final UUID uuid;

    PCStorage(UUID uuid) {
        this.uuid = uuid;
    }
}
