// Stand-in for the Pokémon mod: a player's party of six and money.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import java.math.BigDecimal;
import java.util.UUID;
import net.minecraft.nbt.CompoundNBT;

public class PlayerPartyStorage {
    public final UUID uuid;
    private final Pokemon[] slots = new Pokemon[6];
    private int balance;
    final PCStorage pc;

    PlayerPartyStorage(UUID uuid, UUID pcId) {
        this.uuid = uuid;
        this.pc = new PCStorage(pcId);
    }

    public Pokemon get(int slot) { return slots[slot]; }

    public void set(int slot, Pokemon p) {
        if (p != null) {
            p.setOwnerPlayerUUID(uuid);
        }
        slots[slot] = p;
    }

    /** Into the first free slot; false when the party is full. */
    public boolean add(Pokemon p) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                set(i, p);
                return true;
            }
        }
        return false;
    }

    public void heal() {
        for (Pokemon p : slots) {
            if (p != null) {
                p.heal();
            }
        }
    }

    public BigDecimal getBalance() { return BigDecimal.valueOf(balance); }

    public void setBalance(int balance) { this.balance = balance; }

    CompoundNBT write() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("Owner", uuid.toString());
        nbt.func_74778_a("PC", pc.uuid.toString());
        nbt.func_74768_a("Money", balance);
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                nbt.func_218657_a("Slot" + i, slots[i].writeToNBT(new CompoundNBT()));
            }
        }
        return nbt;
    }

    static PlayerPartyStorage read(CompoundNBT nbt) {
        PlayerPartyStorage party = new PlayerPartyStorage(UUID.fromString(nbt.func_74779_i("Owner")), UUID.fromString(nbt.func_74779_i("PC")));
        party.balance = nbt.func_74762_e("Money");
        for (int i = 0; i < party.slots.length; i++) {
            if (nbt.func_74764_b("Slot" + i)) {
                party.slots[i] = PokemonFactory.create(nbt.func_74775_l("Slot" + i));
            }
        }
        return party;
    }
}
