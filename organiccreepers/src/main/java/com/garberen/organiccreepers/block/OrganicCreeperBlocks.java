/*
 * Creates the creeper plant block during pre-init and registers it with an ItemBlock under the
 * same registry name, so both registries resolve organiccreepers:creeper_plant to this one block.
 * blockCreeperPlant is null until init runs, and callers such as the tests read it only after the
 * mod is loaded.
 */
package com.garberen.organiccreepers.block;

import com.garberen.organiccreepers.OrganicCreepers;

import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Holds the mod's blocks and registers them with their items.
 */
public class OrganicCreeperBlocks
{
    public static BlockCreeperPlant blockCreeperPlant;

    public static void init()
    {
        blockCreeperPlant = new BlockCreeperPlant();
        blockCreeperPlant.setRegistryName(OrganicCreepers.MODID, "creeper_plant");
        ForgeRegistries.BLOCKS.register(blockCreeperPlant);
        ForgeRegistries.ITEMS.register(new ItemBlock(blockCreeperPlant).setRegistryName(blockCreeperPlant.getRegistryName()));
    }
}
