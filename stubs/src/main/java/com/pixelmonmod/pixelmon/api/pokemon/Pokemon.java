// Stand-in for the Pokémon mod: one Pokémon.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import java.util.UUID;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Pokemon {
    private final Species species;
    private int health;
    private UUID owner;
    private PixelmonEntity entity;

    Pokemon(Species species) {
        this.species = species;
        this.health = species.getBaseHealth();
    }

    public Species getSpecies() { return species; }

    public int getHealth() { return health; }

    /**
     * Max health here is just the species' base HP; in Pixelmon it is the Pokémon's HP stat, which
     * depends on level, IVs and EVs.
     */
    public int getMaxHealth() { return species.getBaseHealth(); }

    public void setHealth(int health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }

    /**
     * Only health is restored here; Pixelmon's healing also clears status and restores move PP.
     */
    public void heal() { health = getMaxHealth(); }

    public void setOwnerPlayerUUID(UUID owner) { this.owner = owner; }

    /** The owner if online on the running server, else null. */
    public ServerPlayerEntity getOwnerPlayer() {
        MinecraftServer server = StorageProxy.getServer();
        return owner == null || server == null ? null : server.getPlayer(owner);
    }

    public CompoundNBT writeToNBT(CompoundNBT nbt) {
        nbt.func_74778_a("Species", species.getName());
        nbt.func_74768_a("Health", health);
        if (owner != null) {
            nbt.func_74778_a("Owner", owner.toString());
        }
        return nbt;
    }

    void readFromNBT(CompoundNBT nbt) {
        health = nbt.func_74762_e("Health");
        owner = nbt.func_74764_b("Owner") ? UUID.fromString(nbt.func_74779_i("Owner")) : null;
    }

    /** Returns this Pokémon's entity in that world, spawning a new one at x, y, z when there is none. */
    public PixelmonEntity getOrSpawnPixelmon(World world, double x, double y, double z) {
        if (entity != null && entity.field_70170_p == world && entity.func_70089_S() && world.getEntities().contains(entity)) {
            return entity;
        }
        entity = new PixelmonEntity(world, this);
        entity.func_70107_b(x, y, z);
        world.func_217376_c(entity);
        return entity;
    }

    public void setEntity(PixelmonEntity entity) { this.entity = entity; }

    @Override
    public String toString() { return species.getName() + " " + health + "/" + getMaxHealth(); }
}
