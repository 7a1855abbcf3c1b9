// Stand-in for the game (Minecraft 1.16.5): a player with inventory, ender chest, abilities and an open menu.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EnderChestInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public Container field_71070_bA;
    protected EnderChestInventory field_71078_a = new EnderChestInventory();
    private final String name;

    /** Host: a player by name; the id is the offline id of the name, the same on server and client. */
    public PlayerEntity(World world, String name) {
        super(EntityType.field_200729_aH, world);
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0).func_233815_a_(Attributes.field_233821_d_, 0.1);
    }

    public ITextComponent func_200200_C_() {
        return new StringTextComponent(name);
    }

    public String func_195047_I_() {
        return name;
    }

    /** Shows a chat line to this player. */
    public void func_145747_a(ITextComponent message, UUID sender) {
        System.out.println("[chat] " + message.getString());
    }

    public boolean func_184812_l_() {
        return field_71075_bZ.field_75098_d;
    }

    /** Host: sets creative (true) or survival (false) abilities. */
    public void setCreative(boolean creative) {
        field_71075_bZ.field_75098_d = creative;
        field_71075_bZ.field_75102_a = creative;
        field_71075_bZ.field_75101_c = creative;
    }

    public EnderChestInventory func_71005_bN() {
        return field_71078_a;
    }

    @Override
    public ItemStack func_184614_ca() {
        return field_71071_by.func_70448_g();
    }

    @Override
    public ItemStack func_184592_cb() {
        return field_71071_by.field_184439_c.get(0);
    }

    @Override
    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) {
            field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        } else {
            field_71071_by.field_184439_c.set(0, stack);
        }
    }

    @Override
    public boolean func_180431_b(DamageSource source) {
        return field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i;
    }

    public void func_71053_j() {
        closeContainer();
    }

    /** Host: tells the open menu it closes and drops it. */
    public void closeContainer() {
        if (field_71070_bA != null) {
            Container c = field_71070_bA;
            // The open menu becomes null here, while the game falls back to the player's own
            // inventory menu, so the field is never null there.
            field_71070_bA = null;
            c.func_75134_a(this);
        }
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        nbt.func_218657_a("Inventory", field_71071_by.func_70442_a(new ListNBT()));
        nbt.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
        nbt.func_218657_a("EnderItems", field_71078_a.func_70487_g());
        // Creative is kept as one boolean here, where the game saves the player's abilities as an
        // "abilities" compound.
        nbt.func_74757_a("Creative", func_184812_l_());
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        field_71071_by.func_70443_b(nbt.func_150295_c("Inventory", 10));
        field_71071_by.field_70461_c = nbt.func_74762_e("SelectedItemSlot");
        field_71078_a.func_70486_a(nbt.func_150295_c("EnderItems", 10));
        setCreative(nbt.func_74767_n("Creative"));
    }

    @Override
    public String toString() {
        return "player " + name;
    }
}
