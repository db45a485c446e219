// Stand-in for Minecraft 1.12.2 (stubs/): one plain world of blocks and entities, with only what the mod and its host call.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class World implements IBlockAccess
{
    public final Random field_73012_v;
    public boolean field_72995_K;
    public final WorldProvider field_73011_w = new WorldProvider();
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    // Set by the host: rain strength of the last tick and of this one, the light level, the mobGriefing rule.
    public float prevRainingStrength;
    public float rainingStrength;
    public int lightLevel = 15;
    public boolean mobGriefing = true;
    private final Biome biome = new Biome();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();

    public World(Random rand)
    {
        this.field_73012_v = rand;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = this.blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    // Flag 1 tells the six neighbours of the change.
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags)
    {
        if (this.func_189509_E(pos))
        {
            return false;
        }
        if (newState.func_177230_c() == Blocks.field_150350_a)
        {
            this.blocks.remove(pos);
        }
        else
        {
            this.blocks.put(pos, newState);
        }
        if ((flags & 1) != 0)
        {
            for (EnumFacing facing : EnumFacing.values())
            {
                BlockPos neighbour = pos.func_177972_a(facing);
                this.func_180495_p(neighbour).func_189546_a(this, neighbour, newState.func_177230_c(), pos);
            }
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state)
    {
        return this.func_180501_a(pos, state, 3);
    }

    public boolean func_175698_g(BlockPos pos)
    {
        return this.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * The drop flag is ignored and nothing drops here, unlike Minecraft, which can drop the
     * block's items.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock)
    {
        return !this.func_175623_d(pos) && this.func_175698_g(pos);
    }

    public boolean func_175623_d(BlockPos pos)
    {
        return this.func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    /**
     * Every area counts as loaded here; Minecraft checks that the chunks are loaded.
     */
    public boolean func_175697_a(BlockPos center, int radius)
    {
        return true;
    }

    public boolean func_189509_E(BlockPos pos)
    {
        return pos.func_177956_o() < 0 || pos.func_177956_o() > 255;
    }

    // The first air above the top block of the column.
    public int func_189649_b(int x, int z)
    {
        for (int y = 255; y >= 0; --y)
        {
            if (!this.func_175623_d(new BlockPos(x, y, z)))
            {
                return y + 1;
            }
        }
        return 0;
    }

    public float func_72867_j(float delta)
    {
        return this.prevRainingStrength + (this.rainingStrength - this.prevRainingStrength) * delta;
    }

    /**
     * Only rain strength decides here; Minecraft also checks sky view and whether the biome gets
     * rain.
     */
    public boolean func_175727_C(BlockPos pos)
    {
        return this.func_72867_j(1.0F) > 0.2F;
    }

    /**
     * One fixed level for every position, unlike Minecraft's light per block.
     */
    public int func_175671_l(BlockPos pos)
    {
        return this.lightLevel;
    }

    /**
     * Every position shares one biome.
     */
    public Biome func_180494_b(BlockPos pos)
    {
        return this.biome;
    }

    /**
     * Only adds the entity here; Minecraft can also refuse it, through Forge's join event.
     */
    public boolean func_72838_d(Entity entityIn)
    {
        return this.loadedEntityList.add(entityIn);
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB aabb)
    {
        List<T> list = new ArrayList<T>();

        for (Entity entity : this.loadedEntityList)
        {
            if (clazz.isInstance(entity) && entity.func_174813_aQ().intersects(aabb))
            {
                list.add(clazz.cast(entity));
            }
        }
        return list;
    }

    public boolean func_72875_a(AxisAlignedBB bb, Material materialIn)
    {
        for (int x = (int)Math.floor(bb.minX); x < Math.ceil(bb.maxX); ++x)
        {
            for (int y = (int)Math.floor(bb.minY); y < Math.ceil(bb.maxY); ++y)
            {
                for (int z = (int)Math.floor(bb.minZ); z < Math.ceil(bb.maxZ); ++z)
                {
                    if (this.func_180495_p(new BlockPos(x, y, z)).func_185904_a() == materialIn)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // The first non-air, non-liquid block the segment enters, and the face it came through.
    public RayTraceResult func_72933_a(Vec3d start, Vec3d end)
    {
        double dx = end.field_72450_a - start.field_72450_a;
        double dy = end.field_72448_b - start.field_72448_b;
        double dz = end.field_72449_c - start.field_72449_c;
        // Samples sixteen points per block along the longest axis, so a block corner crossed
        // between samples can be missed; Minecraft steps through each block exactly.
        int steps = (int)Math.ceil(Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz))) * 16.0D);
        BlockPos last = new BlockPos(start);

        for (int i = 1; i <= steps; ++i)
        {
            double t = (double)i / steps;
            BlockPos pos = new BlockPos(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t);
            Material material = this.func_180495_p(pos).func_185904_a();

            if (!pos.equals(last) && material != Material.field_151579_a && !material.isLiquid())
            {
                EnumFacing side = pos.func_177956_o() != last.func_177956_o() ? (pos.func_177956_o() < last.func_177956_o() ? EnumFacing.UP : EnumFacing.DOWN)
                        : pos.func_177958_n() != last.func_177958_n() ? (pos.func_177958_n() < last.func_177958_n() ? EnumFacing.EAST : EnumFacing.WEST)
                        : pos.func_177952_p() < last.func_177952_p() ? EnumFacing.SOUTH : EnumFacing.NORTH;
                return new RayTraceResult(side, pos);
            }
            last = pos;
        }
        return null;
    }

    /**
     * Plays nothing here.
     */
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch)
    {
    }

    // The entities within twice the size are affected; with terrain damage the blocks within the size become air.
    public Explosion func_72876_a(Entity entityIn, double x, double y, double z, float strength, boolean damagesTerrain)
    {
        // Unlike Minecraft, no entity is damaged or knocked back here, and no rays decide which
        // blocks break.
        Explosion explosion = new Explosion(entityIn, x, y, z, strength, damagesTerrain);
        List<Entity> affected = new ArrayList<Entity>();

        for (Entity entity : this.loadedEntityList)
        {
            double distance = Math.sqrt(Math.pow(entity.field_70165_t - x, 2) + Math.pow(entity.field_70163_u - y, 2) + Math.pow(entity.field_70161_v - z, 2));

            if (entity != entityIn && distance <= strength * 2.0F)
            {
                affected.add(entity);
            }
        }
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(this, explosion, affected));

        if (damagesTerrain)
        {
            for (BlockPos pos : this.blocks.keySet().toArray(new BlockPos[0]))
            {
                if (Math.pow(pos.func_177958_n() + 0.5D - x, 2) + Math.pow(pos.func_177956_o() + 0.5D - y, 2) + Math.pow(pos.func_177952_p() + 0.5D - z, 2) <= strength * strength)
                {
                    this.func_175698_g(pos);
                }
            }
        }
        return explosion;
    }

    // The host's entity tick: each living entity updates, then the dead are removed.
    public void updateEntities()
    {
        for (Entity entity : new ArrayList<Entity>(this.loadedEntityList))
        {
            if (!entity.field_70128_L)
            {
                entity.func_70071_h_();
            }
        }
        this.loadedEntityList.removeIf(entity -> entity.field_70128_L);
    }
}
