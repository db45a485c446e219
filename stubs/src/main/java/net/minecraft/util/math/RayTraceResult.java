// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
    public enum Type
    {
        BLOCK
    }

    /**
     * Always BLOCK; there is no MISS or ENTITY here.
     */
    public Type field_72313_a = Type.BLOCK;
    public EnumFacing field_178784_b;
    private final BlockPos blockPos;

    public RayTraceResult(EnumFacing sideHitIn, BlockPos blockPosIn)
    {
        this.field_178784_b = sideHitIn;
        this.blockPos = blockPosIn;
    }

    public BlockPos func_178782_a()
    {
        return this.blockPos;
    }
}
