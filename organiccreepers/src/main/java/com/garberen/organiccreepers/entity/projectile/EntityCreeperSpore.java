/*
 * A thrown spore that moves by its motion each tick, slows by drag and falls by gravity, and on
 * landing on the top face of a block plants a creeper plant there. Each tick it traces a ray from
 * its position to the next one, and a hit passes Forge's projectile impact event before onHit
 * runs. onHit digs down through replaceable blocks and places the plant at the lowest cleared spot
 * if the plant may stand there. The spore is removed when its bounding box holds no air or when it
 * is in water, and it stores nothing in NBT.
 */
package com.garberen.organiccreepers.entity.projectile;

import com.garberen.organiccreepers.block.OrganicCreeperBlocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityCreeperSpore extends Entity implements IProjectile
{
	public EntityCreeperSpore(World worldIn)
	{
		super(worldIn);
	}

	/**
	 * Motion is in blocks per tick and is set as given, with no random spread; it is added to the
	 * position on each tick.
	 */
	public EntityCreeperSpore(World worldIn, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(worldIn);
		this.func_70107_b(x, y, z);
		this.field_70159_w = motionX;
		this.field_70181_x = motionY;
		this.field_70179_y = motionZ;
	}

	/*
	 * Sets the heading and speed, with some random spread
	 */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        // The direction is normalised, given noise scaled by 0.0075 times inaccuracy, then
        // multiplied by velocity; for example (3, 0, 4) has length 5, giving (0.6, 0, 0.8), which
        // becomes about (0.9, 0, 1.2) at velocity 1.5.
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / f;
        y = y / f;
        z = z / f;
        x = x + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
        y = y + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
        z = z + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
        x = x * velocity;
        y = y * velocity;
        z = z * velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float f2 = MathHelper.func_76133_a(x * x + z * z);
        this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(y, f2) * (180D / Math.PI));
        // Previous angles are set equal to the new ones so rendering does not interpolate from an
        // old heading.
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

	public void onHit(RayTraceResult rayTraceResult)
	{
		// Hits on entities or on any face other than the top are ignored, and the spore keeps
		// flying.
		if (rayTraceResult.field_72313_a == RayTraceResult.Type.BLOCK)
		{
			BlockPos blockPos = rayTraceResult.func_178782_a();
			if(rayTraceResult.field_178784_b == EnumFacing.UP)
			{
				// Clear replaceable blocks downwards and plant at the lowest cleared spot
				int depth = 0;
				// depth counts the blocks cleared from the hit block downward; on grass with tall
				// grass on it, the tall grass at depth 0 is cleared, the grass at depth 1 stops
				// the loop, and depth-- plants at 0. If the hit block itself is not replaceable,
				// depth ends at -1, one block above it.
				while(this.field_70170_p.func_180495_p(blockPos.func_177982_a(0, -depth, 0)).func_177230_c().func_176200_f(this.field_70170_p, blockPos.func_177982_a(0, -depth, 0)))
				{
					// It stops at the bottom of the world, below which every position reads as air.
					if(this.field_70170_p.func_189509_E(blockPos.func_177982_a(0, -depth, 0)))
					{
						break;
					}
					this.field_70170_p.func_175698_g(blockPos.func_177982_a(0, -depth, 0));
					depth++;
				}
				depth--;
				// Passing the plant's own default state makes the check ask the block below
				// whether it can sustain the plant.
				if(OrganicCreeperBlocks.blockCreeperPlant.func_180671_f(this.field_70170_p, blockPos.func_177982_a(0, -depth, 0), OrganicCreeperBlocks.blockCreeperPlant.func_176223_P()))
				{
					this.field_70170_p.func_175656_a(blockPos.func_177982_a(0, -depth, 0), OrganicCreeperBlocks.blockCreeperPlant.func_176223_P());
				}

				// The spore is only set dead on the server; a client copy waits for the server's
				// removal.
				if(!this.field_70170_p.field_72995_K)
				{
					this.func_70106_y();
				}
			}
		}
	}

	@Override
	protected void func_70088_a() {}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3d end = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        RayTraceResult rayTraceResult = this.field_70170_p.func_72933_a(start, end);

        // A true result from onProjectileImpact cancels the hit, so onHit is skipped for that
        // tick.
        if (rayTraceResult != null && !ForgeEventFactory.onProjectileImpact(this, rayTraceResult))
        {
            this.onHit(rayTraceResult);
        }

        // Position advances even after onHit has set the spore dead in the same tick.
        this.field_70165_t += this.field_70159_w;
        this.field_70163_u += this.field_70181_x;
        this.field_70161_v += this.field_70179_y;
        float f1 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        this.field_70177_z = (float)(MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));

        // These loops shift the previous pitch and yaw by 360 so the difference lies in [-180,
        // 180); with a previous yaw of 170 and a new one of -170, the previous becomes -190 and
        // the eased yaw is -190 + 20 × 0.2 = -186.
        for (this.field_70125_A = (float)(MathHelper.func_181159_b(this.field_70181_x, f1) * (180D / Math.PI)); this.field_70125_A - this.field_70127_C < -180.0F; this.field_70127_C -= 360.0F)
        {
            ;
        }

        while (this.field_70125_A - this.field_70127_C >= 180.0F)
        {
            this.field_70127_C += 360.0F;
        }

        while (this.field_70177_z - this.field_70126_B < -180.0F)
        {
            this.field_70126_B -= 360.0F;
        }

        while (this.field_70177_z - this.field_70126_B >= 180.0F)
        {
            this.field_70126_B += 360.0F;
        }

        this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
        this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;
        // Drag keeps 99% of motion each tick, and gravity removes 0.06 from vertical motion unless
        // gravity is off.
        float f2 = 0.99F;
        float f3 = 0.06F;

        if (!this.field_70170_p.func_72875_a(this.func_174813_aQ(), Material.field_151579_a))
        {
            this.func_70106_y();
        }
        else if (this.func_70090_H())
        {
            this.func_70106_y();
        }
        else
        {
            this.field_70159_w *= f2;
            this.field_70181_x *= f2;
            this.field_70179_y *= f2;

            if (!this.func_189652_ae())
            {
                this.field_70181_x -= f3;
            }

            // Setting the position again also moves the bounding box that the air check reads on
            // the next tick.
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void func_70037_a(NBTTagCompound compound) {}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	protected void func_70014_b(NBTTagCompound compound) {}

	/**
	 * Angles are taken from the new motion only when both previous angles are still zero.
	 */
	@SideOnly(Side.CLIENT)
    public void func_70016_h(double x, double y, double z)
    {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;

        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F)
        {
            float f = MathHelper.func_76133_a(x * x + z * z);
            this.field_70125_A = (float)(MathHelper.func_181159_b(y, f) * (180D / Math.PI));
            this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
            this.field_70127_C = this.field_70125_A;
            this.field_70126_B = this.field_70177_z;
            this.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
        }
    }

	@Override
	public boolean func_180427_aV()
	{
		return true;
	}
}
