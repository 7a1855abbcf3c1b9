// Stand-in for the Pokémon mod: parties and PCs kept in the overworld's saved data.
package com.pixelmonmod.pixelmon.api.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.storage.WorldSavedData;

/**
 * Every party is kept in one saved-data entry of the overworld, while the mod itself saves each
 * player's storage to its own file.
 */
class StorageData extends WorldSavedData {
    final Map<UUID, PlayerPartyStorage> parties = new LinkedHashMap<>();

    StorageData() {
        super("pixelmon");
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        parties.clear();
        for (int i = 0; i < nbt.func_74762_e("Count"); i++) {
            PlayerPartyStorage p = PlayerPartyStorage.read(nbt.func_74775_l("Party" + i));
            parties.put(p.uuid, p);
        }
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT nbt) {
        int i = 0;
        for (PlayerPartyStorage p : parties.values()) {
            nbt.func_218657_a("Party" + i++, p.write());
        }
        nbt.func_74768_a("Count", i);
        return nbt;
    }
}
