/*
 * Checks the mod's wiring as a whole on ModTestBase's world. It covers what start-up registers,
 * how the spawn check answers for natural creepers, spawner creepers and other mobs, and what
 * decoration places in a chunk under spawnDensity. It also checks that the config class is the one
 * Forge reads, with a comment and an in-range default for each option. Config changes made by a
 * test are undone after it.
 */
package com.garberen.organiccreepers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garberen.organiccreepers.entity.projectile.EntityCreeperSpore;
import com.garberen.organiccreepers.proxy.ServerProxy;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class OrganicCreepersTest extends ModTestBase
{
    private static final ResourceLocation PLANT_NAME = new ResourceLocation(OrganicCreepers.MODID, "creeper_plant");

    /**
     * Posts on the main event bus and returns whatever result the handlers leave on the event.
     */
    private Event.Result spawnCheck(LivingSpawnEvent.CheckSpawn event)
    {
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult();
    }

    private List<BlockPos> decorateChunk()
    {
        // Decorates chunk 0,0 with its own generator seeded with 4, so the result does not depend
        // on how far the base's rand has been used. That chunk's blocks, x and z from 0 to 15, lie
        // inside the -20 to 20 range that plants() scans.
        MinecraftForge.TERRAIN_GEN_BUS.post(new DecorateBiomeEvent.Post(this.world, new Random(4), new ChunkPos(0, 0)));
        return this.plants();
    }

    @Test
    public void startRegistersThePlantItsItemAndTheSpore()
    {
        // ServerProxy because ModTestBase loads the mod with Side.SERVER.
        assertTrue(OrganicCreepers.proxy instanceof ServerProxy);
        assertSame(plant, ForgeRegistries.BLOCKS.getValue(PLANT_NAME));
        assertSame(plant, ((ItemBlock)ForgeRegistries.ITEMS.getValue(PLANT_NAME)).getBlock());
        assertEquals(EntityCreeperSpore.class, EntityRegistry.ENTITIES.get(new ResourceLocation(OrganicCreepers.MODID, "creeper_spore")));
    }

    @Test
    public void naturalCreeperSpawnsAreDenied()
    {
        // A null spawner marks a natural spawn, which is the case the mod refuses for creepers.
        assertEquals(Event.Result.DENY, this.spawnCheck(new LivingSpawnEvent.CheckSpawn(new EntityCreeper(this.world), null)));
    }

    @Test
    public void spawnerCreepersAndOtherMobsKeepTheDefaultChecks()
    {
        LivingSpawnEvent.CheckSpawn fromSpawner = new LivingSpawnEvent.CheckSpawn(new EntityCreeper(this.world), new MobSpawnerBaseLogic());
        // The event starts at ALLOW and must end at DEFAULT, so the handler resets a spawner
        // creeper's result instead of leaving it as set.
        fromSpawner.setResult(Event.Result.ALLOW);
        assertEquals(Event.Result.DEFAULT, this.spawnCheck(fromSpawner));
        // A player is not a creeper, so a natural spawn check for it must also come back DEFAULT.
        assertEquals(Event.Result.DEFAULT, this.spawnCheck(new LivingSpawnEvent.CheckSpawn(new EntityPlayer(this.world), null)));
    }

    @Test
    public void decoratedChunkGetsAClusterOfPlantsWhereTheyMayStay()
    {
        // A density of 1 makes the per-chunk chance certain, so a cluster must appear.
        OrganicCreepersConfig.spawnDensity = 1.0D;
        List<BlockPos> plants = this.decorateChunk();

        assertFalse(plants.isEmpty());
        // A cluster holds at most 8 plants, and each stands at y 64, just above the surface at y
        // 63.
        assertTrue(plants.size() <= 8);
        for (BlockPos pos : plants)
        {
            assertEquals(64, pos.func_177956_o());
        }
    }

    @Test
    public void noPlantsWhenSpawnDensityIsZero()
    {
        OrganicCreepersConfig.spawnDensity = 0.0D;
        // At a density of 0 the chance never passes, so the chunk stays bare.
        assertTrue(this.decorateChunk().isEmpty());
    }

    @Test
    public void configIsForgesAndEachOfItsNineOptionsHasACommentAndADefaultInRange() throws IllegalAccessException
    {
        assertEquals(OrganicCreepers.MODID, OrganicCreepersConfig.class.getAnnotation(Config.class).modid());
        Field[] options = OrganicCreepersConfig.class.getFields();
        // Exactly nine public fields; adding or removing an option means changing this number.
        assertEquals(9, options.length);

        for (Field option : options)
        {
            assertNotNull(option.getName(), option.getAnnotation(Config.Comment.class));
            Config.RangeDouble range = option.getAnnotation(Config.RangeDouble.class);
            Config.RangeInt intRange = option.getAnnotation(Config.RangeInt.class);
            // Fields without a range annotation, which are the two booleans, are checked only for
            // their comment.
            if (range != null || intRange != null)
            {
                double value = ((Number)option.get(null)).doubleValue();
                // Values are compared as doubles, so integer fields such as sporeCount are checked
                // against their RangeInt. If a field had both annotations, RangeDouble would
                // decide.
                assertTrue(option.getName(), range != null ? range.min() <= value && value <= range.max() : intRange.min() <= value && value <= intRange.max());
            }
        }
    }
}
