// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.util.math;

public class ChunkPos
{
    public final int x;
    public final int z;

    public ChunkPos(int x, int z)
    {
        this.x = x;
        this.z = z;
    }

    public int func_180334_c()
    {
        return this.x << 4;
    }

    public int func_180333_d()
    {
        return this.z << 4;
    }
}
