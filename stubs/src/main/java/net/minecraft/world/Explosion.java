// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.Vec3d;

public class Explosion
{
    public final Entity exploder;
    public final double x;
    public final double y;
    public final double z;
    public final float size;
    public final boolean damagesTerrain;

    public Explosion(Entity entityIn, double x, double y, double z, float size, boolean damagesTerrain)
    {
        this.exploder = entityIn;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.damagesTerrain = damagesTerrain;
    }

    // Forge
    public Vec3d getPosition()
    {
        return new Vec3d(this.x, this.y, this.z);
    }

    /**
     * Any non-living exploder gives null here; Minecraft gives the igniter of a primed TNT.
     */
    public EntityLivingBase func_94613_c()
    {
        return this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null;
    }
}
