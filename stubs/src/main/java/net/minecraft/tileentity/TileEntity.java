// Stand-in for the game (Minecraft 1.16.5): data and behaviour kept at a block position.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Saving writes only the type id and coordinates, and marking dirty records the position in the
 * world's changed set for the server's sync, not flagging the chunk and comparators.
 */
public class TileEntity {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public TileEntityType<?> func_200662_C() {
        return type;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public BlockState func_195044_w() {
        return field_145850_b == null ? null : field_145850_b.func_180495_p(field_174879_c);
    }

    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }

    /** Writes the type id and the position. */
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        nbt.func_74778_a("id", String.valueOf(type.getRegistryName()));
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    /** Marks the position changed so the server sends it to the client. */
    public void func_70296_d() {
        if (field_145850_b != null) {
            field_145850_b.changed.add(field_174879_c);
        }
    }

    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        return null;
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    }
}
