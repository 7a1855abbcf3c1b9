// Stand-in for the Pokémon mod: makes Pokémon.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import net.minecraft.nbt.CompoundNBT;

public class PokemonFactory {
    public static Pokemon create(Species species) { return new Pokemon(species); }

    /** From Pokemon.writeToNBT output; null when the species is unknown. */
    public static Pokemon create(CompoundNBT nbt) {
        Species s = PixelmonSpecies.get(nbt.func_74779_i("Species"));
        if (s == null) {
            return null;
        }
        Pokemon p = new Pokemon(s);
        p.readFromNBT(nbt);
        return p;
    }
}
