// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.util.math;

public class AxisAlignedBB
{
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public AxisAlignedBB func_191194_a(Vec3d vec)
    {
        return new AxisAlignedBB(this.minX + vec.field_72450_a, this.minY + vec.field_72448_b, this.minZ + vec.field_72449_c,
                this.maxX + vec.field_72450_a, this.maxY + vec.field_72448_b, this.maxZ + vec.field_72449_c);
    }

    public boolean intersects(AxisAlignedBB other)
    {
        return this.minX < other.maxX && this.maxX > other.minX && this.minY < other.maxY && this.maxY > other.minY
                && this.minZ < other.maxZ && this.maxZ > other.minZ;
    }
}
