// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity
{
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    protected Random field_70146_Z;
    private AxisAlignedBB boundingBox;
    private int fire;

    public Entity(World worldIn)
    {
        this.field_70170_p = worldIn;
        // This stub seeds the Random from the world's random, so each entity's draws follow the
        // world's; Minecraft gives each entity a fresh, unseeded Random.
        this.field_70146_Z = new Random(worldIn.field_73012_v.nextLong());
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.func_70088_a();
    }

    protected void func_70088_a()
    {
    }

    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float f = this.field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - f, y, z - f, x + f, y + this.field_70131_O, z + f);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch)
    {
        this.func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        this.func_70080_a(x, y, z, yaw, pitch);
    }

    public AxisAlignedBB func_174813_aQ()
    {
        return this.boundingBox;
    }

    public BlockPos func_180425_c()
    {
        return new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public boolean func_180427_aV()
    {
        return false;
    }

    public boolean func_189652_ae()
    {
        return false;
    }

    public void func_70015_d(int seconds)
    {
        // This stub overwrites the timer, and nothing counts it down; Minecraft only ever raises
        // it and burns it off each tick.
        this.fire = seconds * 20;
    }

    public boolean func_70027_ad()
    {
        return this.fire > 0;
    }

    public boolean func_70090_H()
    {
        return this.field_70170_p.func_72875_a(this.boundingBox, Material.field_151586_h);
    }

    public void func_70106_y()
    {
        this.field_70128_L = true;
    }

    // The host's tick: the last rotation is kept, and an entity far below the world dies.
    public void func_70071_h_()
    {
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;

        if (this.field_70163_u < -64.0D)
        {
            this.func_70106_y();
        }
    }
}
