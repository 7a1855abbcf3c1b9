// Stand-in for the game (Minecraft 1.16.5): a player's 27-slot ender chest.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

/**
 * Any player can use it here, as the inherited check returns true, while the game also checks the
 * ender chest block the player opened.
 */
public class EnderChestInventory extends Inventory {
    public EnderChestInventory() {
        super(27);
    }

    /** Clears, then loads each compound into the slot its "Slot" byte names. */
    public void func_70486_a(ListNBT list) {
        for (int i = 0; i < func_70302_i_(); i++) {
            func_70299_a(i, ItemStack.field_190927_a);
        }
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT c = list.func_150305_b(i);
            int slot = c.func_74771_c("Slot") & 255;
            if (slot < func_70302_i_()) {
                func_70299_a(slot, ItemStack.func_199557_a(c));
            }
        }
    }

    public ListNBT func_70487_g() {
        ListNBT list = new ListNBT();
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack s = func_70301_a(i);
            if (!s.func_190926_b()) {
                CompoundNBT c = new CompoundNBT();
                c.func_74774_a("Slot", (byte) i);
                s.func_77955_b(c);
                list.add(c);
            }
        }
        return list;
    }
}
