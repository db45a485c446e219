/*
 * Forge event subscribers that change creeper behaviour. The spawn check denies creepers that have
 * no spawner and leaves spawner creepers to the default rules. Any explosion caused by a creeper
 * releases EntityCreeperSpore projectiles. The two handlers share no state; each reads only its
 * event and the world the event carries.
 */
package com.garberen.organiccreepers.handlers;

import com.garberen.organiccreepers.OrganicCreepersConfig;
import com.garberen.organiccreepers.entity.projectile.EntityCreeperSpore;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventHandler {

    /**
     * A null spawner makes the result DENY, and a spawner gives DEFAULT, so only spawner-made
     * creepers go on to the normal spawn rules. Other entity types keep whatever result they
     * already had.
     */
    @SubscribeEvent
    public void checkSpawn(LivingSpawnEvent.CheckSpawn event) {
        if (event.getEntity() instanceof EntityCreeper) {
            if (event.getSpawner() == null) {
                event.setResult(Event.Result.DENY);

            } else {
                event.setResult(Event.Result.DEFAULT);
            }
        }

    }

    @SubscribeEvent
    public void explosionEvent(ExplosionEvent.Detonate event) {
        World world = event.getWorld();
        Random rand = world.field_73012_v;

        // The explosion centre is cut down to whole block coordinates, so the centre spores start
        // from that block's corner and not from the exact blast point.
        BlockPos explosionPos = new BlockPos(event.getExplosion().getPosition());

        if (event.getExplosion().func_94613_c() instanceof EntityCreeper) {

            // Each entity caught in the blast gets one spore, placed at its block position and
            // carrying that entity's current motion.
            for (Entity entity : event.getAffectedEntities()) {
                BlockPos entityPos = entity.func_180425_c();

                EntityCreeperSpore entityCreeperSpore = new EntityCreeperSpore(world, entityPos.func_177958_n(),
                        entityPos.func_177956_o(), entityPos.func_177952_p(), entity.field_70159_w,
                        entity.field_70181_x, entity.field_70179_y);

                // The spore is shot straight up at speed 1, and the inaccuracy of 10 randomises
                // the direction into a loose upward spray.
                entityCreeperSpore.func_70186_c(0.0D, 1.0D, 0.0D, 1F, 10F);

                // Spores are built on both sides, but only the server spawns them into the world.
                if (!world.field_72995_K) {
                    world.func_72838_d(entityCreeperSpore);
                }
            }

            // Adds sporeCount more spores at the blast centre. A value of zero or less adds none.
            for (int i = 0; i < OrganicCreepersConfig.sporeCount; i++) {
                EntityCreeperSpore entityCreeperSpore = new EntityCreeperSpore(world,
                        explosionPos.func_177958_n(), explosionPos.func_177956_o(), explosionPos.func_177952_p(),
                        event.getExplosion().func_94613_c().field_70159_w,
                        event.getExplosion().func_94613_c().field_70181_x,
                        event.getExplosion().func_94613_c().field_70179_y);

                // d0 and d2 each fall in (-1, 1), and d1 falls in (1, 3). m adds a fifth of the
                // horizontal length to the upward part. For example, d0=0.6 and d2=0.8 give m=0.2,
                // so wider throws also go higher. The speed falls in [0, 2).
                double d0 = rand.nextDouble() - rand.nextDouble();
                double d1 = 2.0D + rand.nextDouble() - rand.nextDouble();
                double d2 = rand.nextDouble() - rand.nextDouble();
                float m = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.2F;

                entityCreeperSpore.func_70186_c(d0, d1 + m, d2, rand.nextFloat() * 2.0F, 10F);

                if (!world.field_72995_K) {
                    world.func_72838_d(entityCreeperSpore);
                }
            }
        }

    }
}
