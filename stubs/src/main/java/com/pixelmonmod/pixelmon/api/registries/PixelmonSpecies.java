// Stand-in for the Pokémon mod: the species registry.
package com.pixelmonmod.pixelmon.api.registries;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import java.util.*;

public class PixelmonSpecies {
    private static final Map<String, Species> ALL = new LinkedHashMap<>();
    private static final List<Species> NORMAL = new ArrayList<>(), LEGENDS = new ArrayList<>(), BEASTS = new ArrayList<>();
    private static final Random RANDOM = new Random();

    static {
        // Only these nineteen species exist in this stub, each with its base HP after the colon;
        // the mod itself registers every species.
        String[] normal = {"Bulbasaur:45", "Charmander:39", "Squirtle:44", "Pikachu:35", "Eevee:55", "Jigglypuff:115",
            "Meowth:40", "Psyduck:50", "Snorlax:160", "Gengar:60", "Magikarp:20", "Lapras:130"};
        for (String s : normal) add(s, false, false);
        for (String s : new String[] {"Mewtwo:106", "Lugia:106", "Rayquaza:105", "Zapdos:90"}) add(s, true, false);
        for (String s : new String[] {"Nihilego:109", "Buzzwole:107", "Pheromosa:71"}) add(s, false, true);
    }

    private static void add(String s, boolean legend, boolean beast) {
        String[] p = s.split(":");
        Species sp = new Species(p[0], Integer.parseInt(p[1]), legend, beast);
        ALL.put(sp.getName(), sp);
        (legend ? LEGENDS : beast ? BEASTS : NORMAL).add(sp);
    }

    public static Collection<Species> getAll() { return Collections.unmodifiableCollection(ALL.values()); }

    /** Host: exact, case-sensitive lookup, null when unknown. */
    public static Species get(String name) { return name == null ? null : ALL.get(name); }

    public static Species getRandomSpecies() { return pick(NORMAL); }

    public static Species getRandomLegendary() { return pick(LEGENDS); }

    public static Species getRandomUltraBeast() { return pick(BEASTS); }

    private static Species pick(List<Species> l) { return l.get(RANDOM.nextInt(l.size())); }
}
