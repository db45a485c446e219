/*
 * Runs spores through the test world from ModTestBase: explosions set off on this.world spawn
 * them, updateEntities ticks them until they land, and onHit and func_70071_h_ are called directly
 * to test a single landing or death. spores() rereads the live spores on each call.
 * OrganicCreepersConfig.sporeCount is static, so a value one test writes stays for later tests
 * unless something resets it.
 */
package com.garberen.organiccreepers.entity.projectile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garberen.organiccreepers.ModTestBase;
import com.garberen.organiccreepers.OrganicCreepersConfig;

import java.util.List;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import org.junit.Test;

public class EntityCreeperSporeTest extends ModTestBase
{
    private List<EntityCreeperSpore> spores()
    {
        // The box spans 1000 blocks each way from the origin, far past every point these tests
        // use.
        return this.world.func_72872_a(EntityCreeperSpore.class, new AxisAlignedBB(-1000, -1000, -1000, 1000, 1000, 1000));
    }

    @Test
    public void creeperExplosionThrowsSporesThatPlantWhereTheyLand()
    {
        EntityCreeper bystander = new EntityCreeper(this.world);
        bystander.func_70107_b(3.5D, 64.0D, 0.5D);
        this.world.func_72838_d(bystander);
        this.world.func_72876_a(new EntityCreeper(this.world), 0.5D, 64.0D, 0.5D, 3.0F, false);
        // sporeCount spores come from the exploding creeper and one more from the bystander caught
        // in the blast, so a sporeCount of 4 expects 5.
        assertEquals(OrganicCreepersConfig.sporeCount + 1, this.spores().size());
        // The bystander's spore comes first and is shot upward from its block.
        EntityCreeperSpore fromBystander = this.spores().get(0);
        // 3.0 is the bystander's x of 3.5 floored to its block.
        assertEquals(3.0D, fromBystander.field_70165_t, 0.0D);
        assertTrue(fromBystander.field_70181_x > 0.5D);

        // The 400-tick cap means a spore that never lands fails the check below instead of keeping
        // the loop going.
        for (int tick = 0; tick < 400 && !this.spores().isEmpty(); tick++)
        {
            this.world.updateEntities();
        }
        assertTrue(this.spores().isEmpty());
        List<BlockPos> plants = this.plants();
        assertFalse(plants.isEmpty());
        for (BlockPos pos : plants)
        {
            assertEquals(64, pos.func_177956_o());
        }
    }

    @Test
    public void sporeCountAndOnlyACreepersExplosionDecideTheSpores()
    {
        OrganicCreepersConfig.sporeCount = 0;
        this.world.func_72876_a(new EntityCreeper(this.world), 0.5D, 64.0D, 0.5D, 3.0F, false);
        assertTrue(this.spores().isEmpty());

        OrganicCreepersConfig.sporeCount = 5;
        // sporeCount is now 5, yet a player's blast still throws none.
        this.world.func_72876_a(new EntityPlayer(this.world), 0.5D, 64.0D, 0.5D, 3.0F, false);
        assertTrue(this.spores().isEmpty());
    }

    /**
     * The 10-second limit fails the test rather than letting it hang if the over-void hit keeps
     * searching downward.
     */
    @Test(timeout = 10000)
    public void landingOnTopClearsReplaceableBlocksButASideHitPlantsNothing()
    {
        EntityCreeperSpore spore = new EntityCreeperSpore(this.world, 0.5D, 65.0D, 0.5D, 0.0D, 0.0D, 0.0D);
        // A hit on the NORTH face is no landing: the spore lives on and nothing is planted.
        spore.onHit(new RayTraceResult(EnumFacing.NORTH, P.func_177977_b()));
        assertFalse(spore.field_70128_L);
        assertTrue(this.plants().isEmpty());

        this.plantAt(P, 3);
        this.world.func_180501_a(P.func_177984_a(), Blocks.field_150480_ab.func_176223_P(), 2);
        // BlockFire's material is built with the replaceable flag set, so this UP hit clears the
        // fire to air, kills the spore and leaves P at the plant's default state.
        spore.onHit(new RayTraceResult(EnumFacing.UP, P.func_177984_a()));
        assertTrue(spore.field_70128_L);
        assertTrue(this.world.func_175623_d(P.func_177984_a()));
        assertEquals(plant.func_176223_P(), this.state(P));

        // Fire over the void: below it every position reads as air, down past the world's bottom.
        BlockPos overVoid = new BlockPos(30, 5, 30);
        this.world.func_180501_a(overVoid, Blocks.field_150480_ab.func_176223_P(), 2);
        new EntityCreeperSpore(this.world, 30.5D, 6.0D, 30.5D, 0.0D, 0.0D, 0.0D).onHit(new RayTraceResult(EnumFacing.UP, overVoid));
        assertTrue(this.world.func_175623_d(overVoid));
    }

    @Test
    public void sporeDiesInWaterOrOnceNoAirIsAround()
    {
        BlockPos pond = new BlockPos(5, 64, 5);
        this.world.func_175656_a(pond, Blocks.field_150355_j.func_176223_P());
        EntityCreeperSpore wet = new EntityCreeperSpore(this.world, 5.5D, 64.0D, 5.5D, 0.0D, 0.0D, 0.0D);
        wet.func_70071_h_();
        assertTrue(wet.field_70128_L);

        EntityCreeperSpore buried = new EntityCreeperSpore(this.world, 0.5D, 62.0D, 0.5D, 0.0D, 0.0D, 0.0D);
        // One tick with no air around kills it, without planting anything.
        buried.func_70071_h_();
        assertTrue(buried.field_70128_L);
        assertTrue(this.plants().isEmpty());
    }
}
