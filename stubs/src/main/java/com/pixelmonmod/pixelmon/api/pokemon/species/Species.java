// Stand-in for the Pokémon mod: a species.
package com.pixelmonmod.pixelmon.api.pokemon.species;

public class Species {
    private final String name;
    private final int hp;
    private final boolean legendary, ultraBeast;

    public Species(String name, int hp, boolean legendary, boolean ultraBeast) {
        this.name = name;
        this.hp = hp;
        this.legendary = legendary;
        this.ultraBeast = ultraBeast;
    }

    public String getName() { return name; }

    public int getBaseHealth() { return hp; }

    public boolean isLegendary() { return legendary; }

    public boolean isUltraBeast() { return ultraBeast; }

    @Override
    public String toString() { return name; }
}
