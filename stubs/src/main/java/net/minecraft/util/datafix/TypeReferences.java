// Stand-in for the game (Minecraft 1.16.5): data fixer type names.
package net.minecraft.util.datafix;

public class TypeReferences {
    public static final String field_211294_j = "block_entity";
}
