// Stand-in for the Pokémon mod: a registry lookup by name.
package com.pixelmonmod.api.registry;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import java.util.Optional;

public class RegistryValue<T> {
    private final Class<T> type;
    private final String name;

    private RegistryValue(Class<T> type, String name) {
        this.type = type;
        this.name = name;
    }

    public static <T> RegistryValue<T> of(Class<T> type, String name) { return new RegistryValue<>(type, name); }

    public Optional<T> getValue() {
        return type == Species.class ? Optional.ofNullable(type.cast(PixelmonSpecies.get(name))) : Optional.empty();
    }
}
