// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i
{
    public BlockPos(int x, int y, int z)
    {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z)
    {
        this((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
    }

    public BlockPos(Vec3d vec)
    {
        this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public BlockPos func_177982_a(int x, int y, int z)
    {
        return new BlockPos(this.func_177958_n() + x, this.func_177956_o() + y, this.func_177952_p() + z);
    }

    public BlockPos func_177984_a()
    {
        return this.func_177982_a(0, 1, 0);
    }

    public BlockPos func_177977_b()
    {
        return this.func_177979_c(1);
    }

    public BlockPos func_177979_c(int n)
    {
        return this.func_177982_a(0, -n, 0);
    }

    public BlockPos func_177972_a(EnumFacing facing)
    {
        Vec3i direction = facing.getDirectionVec();
        return this.func_177982_a(direction.func_177958_n(), direction.func_177956_o(), direction.func_177952_p());
    }
}
