/*
 * Gives each test class the loaded mod and gives each test a new world, a snapshot of the config
 * and helpers to read, build and tick plants. loadMod runs once per class but loads the mod only
 * while instance is still null, so several test classes share one load and one ExplosionWatcher.
 * newWorld records every config field before the test changes it, and restoreConfig writes them
 * back and drops any tfc flag a test added. ExplosionWatcher stores the latest detonation in the
 * static lastExplosion, which newWorld clears.
 */
package com.garberen.organiccreepers;

import com.garberen.organiccreepers.block.BlockCreeperPlant;
import com.garberen.organiccreepers.block.OrganicCreeperBlocks;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Loads the mod once as the host does, and gives each test a fresh world of grass over dirt whose
 * biome lists creepers in groups of 4, with the config put back afterwards.
 */
public abstract class ModTestBase
{
    /**
     * P is at y 64, directly on the top layer that newWorld lays at y 63.
     */
    protected static final BlockPos P = new BlockPos(0, 64, 0);
    protected static BlockCreeperPlant plant;
    protected static Explosion lastExplosion;
    /**
     * Filled per test by newWorld, keyed by each public field of OrganicCreepersConfig, and read
     * back in restoreConfig.
     */
    private final Map<Field, Object> config = new HashMap<Field, Object>();
    /**
     * Ticks use this generator seeded with 42, while the world has its own seed of 7, so every
     * test repeats the same outcome from run to run.
     */
    protected final Random rand = new Random(42);
    protected World world;

    public static class ExplosionWatcher
    {
        @SubscribeEvent
        public void detonate(ExplosionEvent.Detonate event)
        {
            lastExplosion = event.getExplosion();
        }
    }

    @BeforeClass
    public static void loadMod() throws ReflectiveOperationException
    {
        // Guarding on instance means a second test class in the same run neither loads the mod
        // again nor subscribes a second watcher.
        if (OrganicCreepers.instance == null)
        {
            Loader.loadMod(OrganicCreepers.class, Side.SERVER);
            MinecraftForge.EVENT_BUS.register(new ExplosionWatcher());
        }
        plant = OrganicCreeperBlocks.blockCreeperPlant;
    }

    @Before
    public void newWorld() throws IllegalAccessException
    {
        for (Field field : OrganicCreepersConfig.class.getFields())
        {
            this.config.put(field, field.get(null));
        }
        // Cleared so that a test expecting no explosion is not misled by the one an earlier test
        // left behind.
        lastExplosion = null;
        this.world = new World(new Random(7));
        this.world.func_180494_b(P).func_76747_a(EnumCreatureType.MONSTER).add(new Biome.SpawnListEntry(EntityCreeper.class, 4));

        // A 33 by 33 patch from -16 to 16 on x and z, only two layers deep: the top at y 63 and
        // one beneath at 62.
        for (int x = -16; x <= 16; x++)
        {
            for (int z = -16; z <= 16; z++)
            {
                this.world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P(), 2);
                this.world.func_180501_a(new BlockPos(x, 62, z), Blocks.field_150346_d.func_176223_P(), 2);
            }
        }
    }

    @After
    public void restoreConfig() throws IllegalAccessException
    {
        for (Map.Entry<Field, Object> entry : this.config.entrySet())
        {
            entry.getKey().set(null, entry.getValue());
        }
        // Tests that add "tfc" to the loaded mods would otherwise make the TFC soil and
        // firestarter rules apply in every later test.
        Loader.LOADED_MODS.remove("tfc");
    }

    protected IBlockState state(BlockPos pos)
    {
        return this.world.func_180495_p(pos);
    }

    protected int ageAt(BlockPos pos)
    {
        return this.state(pos).func_177229_b(BlockCreeperPlant.AGE);
    }

    protected String partAt(BlockPos pos)
    {
        String state = plant.func_176221_a(this.state(pos), this.world, pos).toString();
        // Takes the text after "part=" up to but not including the last character, which drops the
        // closing bracket of the state's string; this works only while part is the last property
        // printed.
        return state.substring(state.indexOf("part=") + 5, state.length() - 1);
    }

    protected void tick(BlockPos pos)
    {
        plant.func_180650_b(this.world, pos, this.state(pos), this.rand);
    }

    protected void plantAt(BlockPos pos, int age)
    {
        this.world.func_175656_a(pos, plant.func_176223_P().func_177226_a(BlockCreeperPlant.AGE, age));
    }

    // A lower half of the given age at pos under a top half.
    protected void twoBlockPlant(BlockPos pos, int age)
    {
        // Both blocks start at age 0 so that the state rebuilt for pos sees the plant above it;
        // that rebuilt state, with the wanted age, is written back to pos. The upper half stays at
        // age 0.
        this.plantAt(pos, 0);
        this.plantAt(pos.func_177984_a(), 0);
        this.world.func_175656_a(pos, plant.func_176221_a(this.state(pos), this.world, pos).func_177226_a(BlockCreeperPlant.AGE, age));
    }

    protected List<BlockPos> plants()
    {
        List<BlockPos> found = new ArrayList<BlockPos>();

        // Scans columns from -20 to 20 on x and z at heights 60 to 69, which covers the whole
        // 33-wide test surface, and returns positions in x, then z, then y order.
        for (int x = -20; x <= 20; x++)
        {
            for (int z = -20; z <= 20; z++)
            {
                for (int y = 60; y < 70; y++)
                {
                    if (this.state(new BlockPos(x, y, z)).func_177230_c() == plant)
                    {
                        found.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return found;
    }
}
