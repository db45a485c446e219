// Stand-in for Forge 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event
{
    private final World world;
    private final Explosion explosion;

    public ExplosionEvent(World world, Explosion explosion)
    {
        this.world = world;
        this.explosion = explosion;
    }

    public World getWorld()
    {
        return this.world;
    }

    public Explosion getExplosion()
    {
        return this.explosion;
    }

    /**
     * Offers no list of affected blocks, unlike Forge's, so handlers here see only entities.
     */
    public static class Detonate extends ExplosionEvent
    {
        private final List<Entity> entityList;

        public Detonate(World world, Explosion explosion, List<Entity> entityList)
        {
            super(world, explosion);
            this.entityList = entityList;
        }

        public List<Entity> getAffectedEntities()
        {
            return this.entityList;
        }
    }
}
