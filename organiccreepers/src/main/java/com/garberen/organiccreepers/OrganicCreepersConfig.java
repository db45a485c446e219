/*
 * Holds every tunable value of the mod as a public static field that Forge's config system reads
 * and writes through the annotations. Chances are fractions from 0 to 1, and the two integers are
 * bounded counts or distances. The tests assign these fields directly and see the effect on the
 * next tick or call, so the mod reads them at each use and does not copy them at start-up.
 */
package com.garberen.organiccreepers;

import net.minecraftforge.common.config.Config;

@Config(modid = OrganicCreepers.MODID)
public class OrganicCreepersConfig
{
    @Config.Comment("Chance per random tick that a creeper plant grows")
    @Config.RangeDouble(min = 0, max = 1)
    public static float growthRate = 0.1F;

    @Config.Comment("How much of the rain strength is added to the growth chance while it rains on a plant")
    @Config.RangeDouble(min = 0, max = 1)
    public static double rainDelta = 1.0D;

    @Config.Comment("Whether grown creeper plants seed new plants nearby")
    public static boolean enablePlantSpread = true;

    @Config.Comment("Chance per random tick that a grown plant seeds a new one")
    @Config.RangeDouble(min = 0, max = 1)
    public static double spreadChance = 0.05D;

    @Config.Comment("Distance in blocks within which creepers are counted against the biome's creeper group size")
    @Config.RangeInt(min = 0, max = 128)
    public static int creeperCheckDistance = 32;

    @Config.Comment("Whether a plant that sprouted a creeper is replanted at age 0 instead of removed")
    public static boolean enableReplanting = true;

    @Config.Comment("Chance that a grown plant drops gunpowder when broken")
    @Config.RangeDouble(min = 0, max = 1)
    public static double gunpowderDropRate = 1.0D;

    @Config.Comment("Spores thrown from the centre of a creeper's explosion")
    @Config.RangeInt(min = 0, max = 64)
    public static int sporeCount = 3;

    /**
     * OrganicCreepersTest expects exactly nine public fields here, each with a comment and a
     * default inside its range, so a new option must also change that count.
     */
    @Config.Comment("Chance per chunk that world generation places a cluster of creeper plants")
    @Config.RangeDouble(min = 0, max = 1)
    public static double spawnDensity = 0.1D;
}
