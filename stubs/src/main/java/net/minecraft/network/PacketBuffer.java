// Stand-in for the game (Minecraft 1.16.5): packet byte buffer over netty's ByteBuf.
package net.minecraft.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

@SuppressWarnings("deprecation")
public class PacketBuffer extends DuplicatedByteBuf {
    public PacketBuffer(ByteBuf buf) {
        super(buf);
    }

    /** Writes a compound (or a null marker). */
    public PacketBuffer func_150786_a(@Nullable CompoundNBT tag) {
        if (tag == null) {
            writeByte(0);
        } else {
            // Leaves out the empty root name that the game writes after the 10, so these bytes do
            // not match the game's.
            writeByte(10);
            try {
                tag.func_74734_a(new ByteBufOutputStream(this));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return this;
    }

    @Nullable
    public CompoundNBT func_150793_b() {
        if (readByte() == 0) return null;
        try {
            return CompoundNBT.read(new ByteBufInputStream(this));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public PacketBuffer func_179255_a(BlockPos pos) {
        // Three ints here; the game packs the position into one long.
        writeInt(pos.func_177958_n());
        writeInt(pos.func_177956_o());
        writeInt(pos.func_177952_p());
        return this;
    }

    public BlockPos func_179259_c() {
        int x = readInt();
        int y = readInt();
        return new BlockPos(x, y, readInt());
    }

    public PacketBuffer func_180714_a(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        // Uses an int length prefix here; the game uses a VarInt and rejects strings over 32767
        // bytes.
        writeInt(b.length);
        writeBytes(b);
        return this;
    }

    public String func_150789_c(int maxLength) {
        int n = readInt();
        if (n < 0 || n > maxLength * 4) throw new IllegalStateException("String too long: " + n + " bytes");
        byte[] b = new byte[n];
        readBytes(b);
        String s = new String(b, StandardCharsets.UTF_8);
        if (s.length() > maxLength) throw new IllegalStateException("String longer than " + maxLength);
        return s;
    }
}
