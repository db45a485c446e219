// Stand-in for Forge 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingSpawnEvent extends Event
{
    private final Entity entity;

    public LivingSpawnEvent(Entity entity)
    {
        this.entity = entity;
    }

    public Entity getEntity()
    {
        return this.entity;
    }

    // A null spawner is a natural spawn.
    public static class CheckSpawn extends LivingSpawnEvent
    {
        private final MobSpawnerBaseLogic spawner;

        public CheckSpawn(Entity entity, MobSpawnerBaseLogic spawner)
        {
            super(entity);
            this.spawner = spawner;
        }

        public MobSpawnerBaseLogic getSpawner()
        {
            return this.spawner;
        }
    }
}
