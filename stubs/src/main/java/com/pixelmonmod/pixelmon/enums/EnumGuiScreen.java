// Stand-in for the Pokémon mod: its screens.
package com.pixelmonmod.pixelmon.enums;

public enum EnumGuiScreen {
    PC
}
