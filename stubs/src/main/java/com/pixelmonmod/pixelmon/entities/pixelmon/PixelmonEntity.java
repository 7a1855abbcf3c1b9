// Stand-in for the Pokémon mod: a Pokémon in the world.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class PixelmonEntity extends CreatureEntity {
    public boolean canDespawn = true;
    private Pokemon pokemon;

    public PixelmonEntity(EntityType<? extends PixelmonEntity> type, World world) {
        super(type, world);
    }

    public PixelmonEntity(World world, Pokemon pokemon) {
        this(Pixelmon.PIXELMON, world);
        this.pokemon = pokemon;
        pokemon.setEntity(this);
    }

    public Pokemon getPokemon() { return pokemon; }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        if (pokemon != null) {
            nbt.func_218657_a("Pokemon", pokemon.writeToNBT(new CompoundNBT()));
        }
        nbt.func_74757_a("CanDespawn", canDespawn);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        if (nbt.func_74764_b("Pokemon")) {
            pokemon = PokemonFactory.create(nbt.func_74775_l("Pokemon"));
            if (pokemon != null) {
                pokemon.setEntity(this);
            }
        }
        canDespawn = nbt.func_74767_n("CanDespawn");
    }

    @Override
    public String toString() { return "pixelmon " + pokemon; }
}
