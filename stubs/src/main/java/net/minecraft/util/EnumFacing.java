// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing
{
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private final Vec3i directionVec;

    EnumFacing(int x, int y, int z)
    {
        this.directionVec = new Vec3i(x, y, z);
    }

    public Vec3i getDirectionVec()
    {
        return this.directionVec;
    }
}
