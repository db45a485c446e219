/*
 * Drives the creeper plant block through its tick, placement, state, activation, collision, drop
 * and selection-box methods on ModTestBase's world. It checks growth by chance and rain, the
 * two-block limit, creeper sprouting and replanting, seeding of new plants, explosions set off by
 * fire sources, gunpowder drops and box heights. Most tests pin growthRate or spreadChance at 0 or
 * 1 so that each tick's outcome is certain. mobGriefing is turned off wherever surrounding blocks
 * must outlast an explosion.
 */
package com.garberen.organiccreepers.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garberen.organiccreepers.ModTestBase;
import com.garberen.organiccreepers.OrganicCreepersConfig;

import java.util.List;

import net.dries007.tfc.objects.items.ItemsTFC;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraftforge.fml.common.Loader;
import org.junit.Test;

public class BlockCreeperPlantTest extends ModTestBase
{
    /**
     * Spans 80 blocks across around the origin and heights 0 to 128, covering the test surface and
     * any creeper standing on it.
     */
    private static final AxisAlignedBB AROUND = new AxisAlignedBB(-40, 0, -40, 40, 128, 40);

    private List<EntityCreeper> creepers()
    {
        return this.world.func_72872_a(EntityCreeper.class, AROUND);
    }

    /**
     * Returns whatever the block's activation returns for a new player holding count of item in
     * the main hand.
     */
    private boolean use(Item item, int count, BlockPos pos)
    {
        EntityPlayer player = new EntityPlayer(this.world);
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(item, count));
        return this.use(player, pos);
    }

    private boolean use(EntityPlayer player, BlockPos pos)
    {
        // Activates the block from its top face, at the centre of the block.
        return plant.func_180639_a(this.world, pos, this.state(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    @Test
    public void randomTicksAgeAPlantThenGrowATopHalf()
    {
        // At a growthRate of 1 every tick grows the plant: three ticks take it from age 0 to 3,
        // and the fourth adds a top half and resets the lower half to age 0.
        OrganicCreepersConfig.growthRate = 1.0F;
        this.plantAt(P, 0);

        for (int age = 1; age <= 3; age++)
        {
            this.tick(P);
            assertEquals(age, this.ageAt(P));
        }
        this.tick(P);
        assertEquals("lower", this.partAt(P));
        assertEquals(0, this.ageAt(P));
        assertEquals("upper", this.partAt(P.func_177984_a()));
        assertEquals(0, this.ageAt(P.func_177984_a()));
    }

    @Test
    public void rainAddsItsStrengthAtRainDeltaToTheGrowthChance()
    {
        // At a growthRate of 0 and no rain, one tick leaves the plant at age 0.
        OrganicCreepersConfig.growthRate = 0.0F;
        this.plantAt(P, 0);
        this.tick(P);
        assertEquals(0, this.ageAt(P));

        // The rain has just started: its strength was 0 and is now 1.
        this.world.rainingStrength = 1.0F;
        OrganicCreepersConfig.rainDelta = 0.0D;
        this.tick(P);
        assertEquals(0, this.ageAt(P));
        // With growthRate 0, rain strength 1 and rainDelta 1, the chance becomes 0 + 1 × 1 = 1, so
        // a single tick ages the plant to 1; at rainDelta 0 the same rain added nothing.
        OrganicCreepersConfig.rainDelta = 1.0D;
        this.tick(P);
        assertEquals(1, this.ageAt(P));
    }

    @Test
    public void neverTallerThanTwoBlocksAndBoneMealNeverWorks()
    {
        OrganicCreepersConfig.growthRate = 1.0F;
        this.twoBlockPlant(P, 0);

        // Five ticks of the top half at a growthRate of 1 must leave the block two above P empty
        // and not accepted for a plant.
        for (int i = 0; i < 5; i++)
        {
            this.tick(P.func_177984_a());
        }
        assertTrue(this.world.func_175623_d(P.func_177982_a(0, 2, 0)));
        assertFalse(plant.func_180671_f(this.world, P.func_177982_a(0, 2, 0), plant.func_176223_P()));
        assertFalse(plant.func_180670_a(this.world, this.rand, P, this.state(P)));
    }

    @Test
    public void ripeLowerHalfSproutsACreeperAndIsReplanted()
    {
        OrganicCreepersConfig.growthRate = 1.0F;
        // An age-3 lower half with its top half ripens on one tick: a creeper appears standing at
        // P, the top half is cleared and P is reset to the block's default state.
        this.twoBlockPlant(P, 3);
        this.tick(P);

        assertEquals(1, this.creepers().size());
        assertEquals(P, this.creepers().get(0).func_180425_c());
        assertTrue(this.world.func_175623_d(P.func_177984_a()));
        assertEquals(plant.func_176223_P(), this.state(P));

        // A reloaded chunk rebuilds both halves from metadata, with the part left at SINGLE.
        this.world.func_180501_a(P, plant.func_176203_a(3), 2);
        this.world.func_180501_a(P.func_177984_a(), plant.func_176203_a(0), 2);
        this.tick(P);
        assertEquals(2, this.creepers().size());
    }

    @Test
    public void noCreeperWhileTheGroupIsNearbyOrTheBiomeListsNone()
    {
        OrganicCreepersConfig.growthRate = 1.0F;
        // Four creepers 10 blocks east match the biome's group size of 4, so within the default
        // check distance of 32 they block sprouting and P stays at age 3.
        for (int i = 0; i < 4; i++)
        {
            EntityCreeper creeper = new EntityCreeper(this.world);
            creeper.func_70107_b(10.5D, 64.0D, 0.5D);
            this.world.func_72838_d(creeper);
        }
        this.twoBlockPlant(P, 3);
        this.tick(P);
        assertEquals(4, this.creepers().size());
        assertEquals(3, this.ageAt(P));

        // Creepers beyond creeperCheckDistance do not count.
        OrganicCreepersConfig.creeperCheckDistance = 5;
        // At a distance of 5 the four creepers 10 blocks away no longer count, so the plant
        // sprouts a fifth.
        this.tick(P);
        assertEquals(5, this.creepers().size());

        // With no creeper entry left in the biome's monster list, a ripe plant sprouts nothing,
        // even though the check distance of 5 leaves no counted creeper nearby.
        this.world.func_180494_b(P).func_76747_a(EnumCreatureType.MONSTER).clear();
        this.twoBlockPlant(P, 3);
        this.tick(P);
        assertEquals(5, this.creepers().size());
    }

    @Test
    public void sproutedPlantIsRemovedWhenReplantingIsOff()
    {
        OrganicCreepersConfig.growthRate = 1.0F;
        // With replanting off, a sprouting plant leaves both its blocks empty.
        OrganicCreepersConfig.enableReplanting = false;
        this.twoBlockPlant(P, 3);
        this.tick(P);

        assertEquals(1, this.creepers().size());
        assertTrue(this.world.func_175623_d(P));
        assertTrue(this.world.func_175623_d(P.func_177984_a()));
    }

    @Test
    public void placedOnlyOnSoilAndATopHalfStandsOnItsLowerHalf()
    {
        // P sits on the top layer and is accepted; the block above P has only air below it and is
        // refused.
        assertTrue(plant.func_176196_c(this.world, P));
        assertFalse(plant.func_176196_c(this.world, P.func_177984_a()));

        this.twoBlockPlant(P, 0);
        assertTrue(plant.func_180671_f(this.world, P.func_177984_a(), this.state(P.func_177984_a())));
        // Once the lower block at P is removed, the top half is gone too.
        this.world.func_175698_g(P);
        assertTrue(this.world.func_175623_d(P.func_177984_a()));
    }

    @Test
    public void tfcSoilCountsOnlyWhenTfcIsLoaded()
    {
        // A new plain block under P does not hold the plant until "tfc" is among the loaded mods.
        Block gravel = new Block(Material.field_151578_c);
        this.world.func_175656_a(P.func_177977_b(), gravel.func_176223_P());
        assertFalse(plant.func_180671_f(this.world, P, this.state(P)));

        Loader.LOADED_MODS.add("tfc");
        assertTrue(plant.func_180671_f(this.world, P, this.state(P)));
    }

    @Test
    public void partComesFromTheNeighboursAndMetadataKeepsOnlyTheAge()
    {
        // Three stacked age-2 blocks show how the part is read from neighbours: the bottom one has
        // a plant only above and reads lower, the middle has plants on both sides and reads
        // single, and the top has one only below and reads upper.
        for (int y = 0; y < 3; y++)
        {
            this.world.func_180501_a(P.func_177982_a(0, y, 0), plant.func_176223_P().func_177226_a(BlockCreeperPlant.AGE, 2), 2);
        }
        assertEquals("lower", this.partAt(P));
        assertEquals("single", this.partAt(P.func_177984_a()));
        assertEquals("upper", this.partAt(P.func_177982_a(0, 2, 0)));

        // The rebuilt state's metadata is 2, its age alone, and metadata 2 gives back exactly the
        // stored state, so the part is never stored.
        assertEquals(2, plant.func_176201_c(plant.func_176221_a(this.state(P), this.world, P)));
        assertEquals(this.state(P), plant.func_176203_a(2));
    }

    @Test
    public void litLowerHalfSeedsNewPlantsWithinThreeBlocks()
    {
        // growthRate 0 keeps P at age 1 so that only seeding acts, and spreadChance 1 makes each
        // tick seed.
        OrganicCreepersConfig.growthRate = 0.0F;
        OrganicCreepersConfig.spreadChance = 1.0D;
        this.twoBlockPlant(P, 1);

        for (int i = 0; i < 20; i++)
        {
            this.tick(P);
        }
        List<BlockPos> plants = this.plants();
        assertTrue(plants.size() > 2);
        for (BlockPos pos : plants)
        {
            // Every seeded plant lies within 3 blocks of the origin on x and z and is at age 0;
            // only P keeps age 1, and the top half above it is also at 0.
            assertTrue(pos.toString(), Math.abs(pos.func_177958_n()) <= 3 && Math.abs(pos.func_177952_p()) <= 3);
            assertEquals(pos.equals(P) ? 1 : 0, this.ageAt(pos));
        }
    }

    @Test
    public void noSpreadWhenDisabledInDimLightOrFromASinglePlant()
    {
        // Three cases must seed nothing: a two-block plant with spread off, a single plant with
        // spread on, and a two-block plant at light level 8. Only the two halves and the single
        // plant remain, 3 blocks.
        OrganicCreepersConfig.growthRate = 0.0F;
        OrganicCreepersConfig.spreadChance = 1.0D;
        OrganicCreepersConfig.enablePlantSpread = false;
        this.twoBlockPlant(P, 1);
        BlockPos single = new BlockPos(10, 64, 10);
        this.plantAt(single, 1);

        for (int i = 0; i < 20; i++)
        {
            this.tick(P);
        }
        OrganicCreepersConfig.enablePlantSpread = true;
        for (int i = 0; i < 20; i++)
        {
            this.tick(single);
        }
        this.world.lightLevel = 8;
        for (int i = 0; i < 20; i++)
        {
            this.tick(P);
        }
        assertEquals(3, this.plants().size());
    }

    @Test
    public void flintAndSteelExplodesTheWholePlantAndTakesDamage()
    {
        // With mobGriefing off the explosion leaves terrain alone, so any block found empty
        // afterwards was removed by the plant itself.
        this.world.mobGriefing = false;
        this.twoBlockPlant(P, 3);
        EntityPlayer player = new EntityPlayer(this.world);
        ItemStack flint = new ItemStack(Items.field_151033_d, 1);
        player.setHeldItem(EnumHand.MAIN_HAND, flint);

        // An age-3 two-block plant lit by flint and steel explodes with size 6 and no terrain
        // damage, with a creeper as the exploder. Both halves are removed and the flint and steel
        // takes 1 damage.
        assertTrue(this.use(player, P));
        assertEquals(6.0F, lastExplosion.size, 0.0F);
        assertFalse(lastExplosion.damagesTerrain);
        assertTrue(lastExplosion.exploder instanceof EntityCreeper);
        assertTrue(this.world.func_175623_d(P));
        assertTrue(this.world.func_175623_d(P.func_177984_a()));
        assertEquals(1, flint.getItemDamage());
    }

    @Test
    public void explosionStrengthFollowsPartAndAgeAndMobGriefingDecidesTerrainDamage()
    {
        this.world.mobGriefing = false;
        this.plantAt(P, 3);
        this.use(Items.field_151033_d, 1, P);
        // The sizes asserted here and in the previous test fit 1.5 × (age + 1) for a two-block
        // plant: 1.5, 4.5 and 6.0 at ages 0, 2 and 3. A single age-3 plant gives 3.0, half of the
        // two-block 6.0.
        assertEquals(3.0F, lastExplosion.size, 0.0F);

        this.twoBlockPlant(P, 2);
        this.use(Items.field_151033_d, 1, P.func_177984_a());
        assertEquals(4.5F, lastExplosion.size, 0.0F);
        // Lighting the top half still centres the blast at y 64, the lower half's height.
        assertEquals(64.0D, lastExplosion.y, 0.0D);

        this.twoBlockPlant(P, 0);
        this.use(Items.field_151033_d, 1, P);
        assertEquals(1.5F, lastExplosion.size, 0.0F);

        this.world.mobGriefing = true;
        this.plantAt(P, 3);
        this.use(Items.field_151033_d, 1, P);
        // With mobGriefing on the explosion damages terrain, and the layer under P is destroyed.
        assertTrue(lastExplosion.damagesTerrain);
        assertTrue(this.world.func_175623_d(P.func_177977_b()));
    }

    @Test
    public void fireChargeIsUsedUpUnlessCreativeAndTheFirestarterNeedsTfc()
    {
        this.world.mobGriefing = false;
        EntityPlayer player = new EntityPlayer(this.world);
        ItemStack charges = new ItemStack(Items.field_151059_bz, 2);
        player.setHeldItem(EnumHand.MAIN_HAND, charges);
        this.plantAt(P, 1);
        assertTrue(this.use(player, P));
        // Of two fire charges, a survival use consumes one; with the creative flag set, the next
        // use leaves the count at 1.
        assertEquals(1, charges.getCount());

        player.field_71075_bZ.field_75098_d = true;
        this.plantAt(P, 1);
        assertTrue(this.use(player, P));
        assertEquals(1, charges.getCount());

        // Cleared so the null check proves that neither gunpowder nor the firestarter without TFC
        // set anything off.
        lastExplosion = null;
        this.plantAt(P, 1);
        assertFalse(this.use(Items.field_151016_H, 1, P));
        assertFalse(this.use(ItemsTFC.FIRESTARTER, 1, P));
        assertNull(lastExplosion);

        Loader.LOADED_MODS.add("tfc");
        // With "tfc" loaded the firestarter works and the plant at P is removed.
        assertTrue(this.use(ItemsTFC.FIRESTARTER, 1, P));
        assertTrue(this.world.func_175623_d(P));
    }

    @Test
    public void burningArrowFireAndLavaNextToItSetItOff()
    {
        this.world.mobGriefing = false;
        // The empty class body lets the test create an arrow directly.
        EntityArrow arrow = new EntityArrow(this.world) {};
        this.plantAt(P, 2);
        // An arrow that is not burning sets nothing off; after it is set alight for 5, the same
        // contact removes the plant.
        plant.func_180634_a(this.world, P, this.state(P), arrow);
        assertNull(lastExplosion);
        arrow.func_70015_d(5);
        plant.func_180634_a(this.world, P, this.state(P), arrow);
        assertTrue(this.world.func_175623_d(P));

        this.plantAt(P, 2);
        // Fire placed next to the plant sets it off at once, without a tick, whereas lava beside
        // it does so only on the plant's next tick.
        this.world.func_175656_a(P.func_177972_a(EnumFacing.EAST), Blocks.field_150480_ab.func_176223_P());
        assertTrue(this.world.func_175623_d(P));

        BlockPos other = new BlockPos(8, 64, 8);
        this.plantAt(other, 2);
        this.world.func_180501_a(other.func_177972_a(EnumFacing.NORTH), Blocks.field_150353_l.func_176223_P(), 2);
        assertEquals(plant, this.state(other).func_177230_c());
        this.tick(other);
        assertTrue(this.world.func_175623_d(other));

        // Lava on two sides sets the whole plant off once.
        this.twoBlockPlant(other, 3);
        // With lava already north of the plant and now south too, the tick gives the full 6.0 of
        // an age-3 two-block plant.
        this.world.func_180501_a(other.func_177972_a(EnumFacing.SOUTH), Blocks.field_150353_l.func_176223_P(), 2);
        this.tick(other);
        assertEquals(6.0F, lastExplosion.size, 0.0F);
    }

    @Test
    public void olderPlantsDropGunpowderByRateAndExplosionsDropNothing()
    {
        // An age-0 plant drops no gunpowder; an age-2 one drops gunpowder at a drop rate of 1 but
        // not at 0, and no explosion lets the block drop anything.
        assertEquals(Items.field_190931_a, plant.func_180660_a(plant.func_176223_P(), this.rand, 0));
        assertEquals(Items.field_151016_H, plant.func_180660_a(plant.func_176223_P().func_177226_a(BlockCreeperPlant.AGE, 2), this.rand, 0));
        OrganicCreepersConfig.gunpowderDropRate = 0.0D;
        assertEquals(Items.field_190931_a, plant.func_180660_a(plant.func_176223_P().func_177226_a(BlockCreeperPlant.AGE, 2), this.rand, 0));
        assertFalse(plant.func_149659_a(new Explosion(null, 0.0D, 64.0D, 0.0D, 1.0F, false)));
    }

    @Test
    public void selectionBoxFollowsPartAndAgeShiftedByTheDrawnOffset()
    {
        // Selection-box heights above the drawn offset are 0.40625 and 0.8125 for a single plant
        // at ages 1 and 2. A lower half is always the full 1.0. A top half is 0.21875 at age 1 and
        // 0.625 at age 2.
        this.plantAt(P, 1);
        assertEquals(0.40625D, this.boxTop(P), 1.0E-9D);
        this.plantAt(P, 2);
        assertEquals(0.8125D, this.boxTop(P), 1.0E-9D);
        this.twoBlockPlant(P, 1);
        assertEquals(1.0D, this.boxTop(P), 1.0E-9D);
        assertEquals(0.21875D, this.boxTop(P.func_177984_a()), 1.0E-9D);
        this.twoBlockPlant(P, 2);
        assertEquals(0.625D, this.boxTop(P.func_177984_a()), 1.0E-9D);

        // The drawn offset at P is not zero on x, and the box's minX is 0.25 plus that offset, so
        // the box follows the shifted model.
        Vec3d offset = this.state(P).func_191059_e(this.world, P);
        assertNotEquals(0.0D, offset.field_72450_a, 0.0D);
        assertEquals(0.25D + offset.field_72450_a, plant.func_185496_a(this.state(P), this.world, P).minX, 1.0E-9D);
    }

    // The height of the selection box above its drawn offset.
    private double boxTop(BlockPos pos)
    {
        // Subtracting the y offset makes the heights comparable however far the model is shifted
        // vertically.
        return plant.func_185496_a(this.state(pos), this.world, pos).maxY - this.state(pos).func_191059_e(this.world, pos).field_72448_b;
    }
}
