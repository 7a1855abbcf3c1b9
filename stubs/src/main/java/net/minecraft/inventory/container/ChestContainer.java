// Stand-in for the game (Minecraft 1.16.5): a chest menu of rows of nine.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;

public class ChestContainer extends Container {
    private final IInventory chest;
    private final int rows;

    /** Slots 0..rows*9-1 are the chest's, then the player's 27 main slots, then the 9 hotbar ones. */
    public ChestContainer(ContainerType<?> type, int id, PlayerInventory playerInventory, IInventory chest, int rows) {
        super(type, id);
        // The game also calls startOpen on the chest for the player here and stopOpen when the
        // menu is removed; this stub does neither.
        func_216962_a(chest, rows * 9);
        this.chest = chest;
        this.rows = rows;
        int shift = (rows - 4) * 18;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < 9; c++) {
                func_75146_a(new Slot(chest, c + r * 9, 8 + c * 18, 18 + r * 18));
            }
        }
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                func_75146_a(new Slot(playerInventory, c + r * 9 + 9, 8 + c * 18, 103 + r * 18 + shift));
            }
        }
        for (int c = 0; c < 9; c++) {
            func_75146_a(new Slot(playerInventory, c, 8 + c * 18, 161 + shift));
        }
    }

    public static ChestContainer func_216992_a(int id, PlayerInventory playerInventory, IInventory chest) {
        return new ChestContainer(ContainerType.field_221509_c, id, playerInventory, chest, 3);
    }

    public int func_216985_f() {
        return rows;
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return chest.func_70300_a(player);
    }
}
