// Stand-in for the game (Minecraft 1.16.5): numeric NBT tag base.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    public abstract Number func_209908_j();

    protected abstract String suffix();

    /**
     * Int and byte reads cut doubles and floats toward zero here; the game floors them, so -1.5
     * reads -1 here, -2 there.
     */
    public int func_150287_d() { return func_209908_j().intValue(); }
    public byte func_150290_f() { return func_209908_j().byteValue(); }
    public double func_150286_g() { return func_209908_j().doubleValue(); }
    public float func_150288_h() { return func_209908_j().floatValue(); }

    public INBT func_74737_b() { return this; }

    public String toString() { return func_209908_j() + suffix(); }

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && func_209908_j().equals(((NumberNBT) o).func_209908_j());
    }

    public int hashCode() { return func_209908_j().hashCode(); }
}
