// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call; the host fills the spawn list.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;

public class Biome
{
    private final List<SpawnListEntry> spawnableMonsterList = new ArrayList<SpawnListEntry>();

    /**
     * Every creature type gets the monster list here.
     */
    public List<SpawnListEntry> func_76747_a(EnumCreatureType creatureType)
    {
        return this.spawnableMonsterList;
    }

    public static class SpawnListEntry
    {
        public Class<? extends Entity> field_76300_b;
        public int field_76299_d;

        public SpawnListEntry(Class<? extends Entity> entityclassIn, int groupCountMax)
        {
            this.field_76300_b = entityclassIn;
            this.field_76299_d = groupCountMax;
        }
    }
}
