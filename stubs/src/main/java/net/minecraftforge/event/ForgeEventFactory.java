// Stand-in for Forge 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class ForgeEventFactory
{
    // The world's mobGriefing rule decides.
    public static boolean getMobGriefingEvent(World world, Entity entity)
    {
        return world.mobGriefing;
    }

    // Nothing here cancels an impact.
    public static boolean onProjectileImpact(Entity entity, RayTraceResult ray)
    {
        // Never cancels; Forge posts an event that handlers may cancel.
        return false;
    }
}
