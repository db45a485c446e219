/*
 * Splits set-up over Forge's two load phases. preInit creates and registers the block and the
 * spore entity, and init subscribes the game-event handler and this proxy to their buses. From
 * then on, each DecorateBiomeEvent.Post on the terrain-gen bus reaches decorateBiome, which passes
 * the event's world, random and chunk position to WorldGenCreeperPlant.generate. The decision to
 * place anything is made there, under spawnDensity.
 */
package com.garberen.organiccreepers.proxy;

import com.garberen.organiccreepers.OrganicCreepers;
import com.garberen.organiccreepers.block.OrganicCreeperBlocks;
import com.garberen.organiccreepers.entity.projectile.EntityCreeperSpore;
import com.garberen.organiccreepers.handlers.EventHandler;
import com.garberen.organiccreepers.woldgen.WorldGenCreeperPlant;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * Registers the mod's block, item and entity, and hooks its handlers into Forge; both sides share it.
 */
public class CommonProxy
{
    public void preInit(FMLPreInitializationEvent event)
    {
        OrganicCreeperBlocks.init();
        // By registerModEntity's parameter order, the spore gets mod-local id 0, a tracking range
        // of 64, updates every 10 ticks and has velocity updates sent.
        EntityRegistry.registerModEntity(new ResourceLocation(OrganicCreepers.MODID, "creeper_spore"), EntityCreeperSpore.class, "creeper_spore", 0, OrganicCreepers.instance, 64, 10, true);
    }

    public void init(FMLInitializationEvent event)
    {
        MinecraftForge.EVENT_BUS.register(new EventHandler());
        // Registering this instance rather than a new object means the ServerProxy loaded on the
        // server is the object whose decorateBiome receives terrain events.
        MinecraftForge.TERRAIN_GEN_BUS.register(this);
    }

    // Every newly decorated chunk may get a cluster of creeper plants.
    @SubscribeEvent
    public void decorateBiome(DecorateBiomeEvent.Post event)
    {
        WorldGenCreeperPlant.generate(event.getWorld(), event.getRand(), event.getChunkPos());
    }
}
