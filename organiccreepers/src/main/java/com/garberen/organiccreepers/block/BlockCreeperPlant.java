package com.garberen.organiccreepers.block;

import com.garberen.organiccreepers.OrganicCreepersConfig;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.dries007.tfc.objects.blocks.BlocksTFC;
import net.dries007.tfc.objects.items.ItemsTFC;
import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.Loader;

@ParametersAreNonnullByDefault
public class BlockCreeperPlant extends BlockBush implements IGrowable
{
    /* Block state properties */
    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 3);
    // BoundingBox shape for the sprouting part of the plant
    private static final AxisAlignedBB PLANT_SHORTEST_AABB = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.40625D, 0.875D);
    private static final AxisAlignedBB PLANT_SHORTER_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.8125D, 0.75D);

    // BoundingBox shape for the shorter part of the plant
    private static final AxisAlignedBB PLANT_SHORT_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.21875D, 0.75D);
    private static final AxisAlignedBB PLANT_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.625D, 0.75D);

    // BoundingBox shape for the full-sized part of the plant
    private static final AxisAlignedBB PLANT_FULL_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 1.0D, 0.75D);

    // Custom properties
    private static final PropertyEnum<EnumBlockPart> PART = PropertyEnum.func_177709_a("part", EnumBlockPart.class);
    private int explosionRadius = 3;

    /**
     * Plant part ENUM
     *
     */
    // Possible parts of the plant
    public enum EnumBlockPart implements IStringSerializable
    {
        UPPER, LOWER, SINGLE;

        @Override
        public String toString()
        {
            return this.func_176610_l();
        }

        public String func_176610_l()
        {
            return this.name().toLowerCase();
        }
    }

    public BlockCreeperPlant()
    {
        super(Material.field_151585_k);
        this.func_149647_a(CreativeTabs.field_78026_f);
        this.func_149675_a(true);
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149711_c(0.0F);
        // Registers the plant with fire so that it can catch fire and burn.
        Blocks.field_150480_ab.func_180686_a(this, 5, 20);
        // Custom properties
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(AGE, 0).func_177226_a(PART, EnumBlockPart.SINGLE));
    }

    /*
     * GROWTH RATE
     *
     */

    // Growth chance per random tick
    // Growth chance per tick, raised by the rain strength while it rains on the plant
    public double getGrowthRate(World world, BlockPos blockPos)
    {
        // Raining bonus chance
        // Rain strength adds to the base rate, scaled by the rainDelta config through the rain
        // interpolation.
        return world.func_175727_C(blockPos) ? (double)OrganicCreepersConfig.growthRate + world.func_72867_j((float)OrganicCreepersConfig.rainDelta) : (double)OrganicCreepersConfig.growthRate;
    }

    /*
     * CANSUSTAINPLANT/CANBLOCKSTAY/CANPLACEBLOCKAT
     *
     */

    /**
     * Used by minecraft when attempting to place a block against another block
     */
    // Re-implemented to account for soil changes from TFC
    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        // Placement needs both the base bush rule and this class's stay rule.
        return super.func_176196_c(worldIn, pos) && this.func_180671_f(worldIn, pos, worldIn.func_180495_p(pos));
    }

    @Override
    protected boolean func_185514_i(IBlockState state)
    {
        // Which soil counts depends on whether the tfc mod is loaded.
        // With TFC loaded only TFC soil counts; otherwise the BlockBush default applies.
        if (Loader.isModLoaded("tfc")) {
            return BlocksTFC.isSoil(state);
        }
        return super.func_185514_i(state);
    }

    // Explode when a neighbouring block becomes fire, lava or starts burning
    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        super.func_189540_a(state, worldIn, pos, blockIn, fromPos);

        if (worldIn.func_180495_p(fromPos).func_185904_a() == Material.field_151581_o || worldIn.func_180495_p(fromPos).func_185904_a()  == Material.field_151587_i ||
                worldIn.func_180495_p(fromPos).func_177230_c().isBurning(worldIn, fromPos))
        {
            explode(worldIn, pos, state);
        }
    }

    /*
     * UPDATETICK/CANBLOCKGROW/CANUSEBONEMEAL
     *
     */

    /**
     * Called randomly; grows the plant if the growth roll and the growth event allow it
     */
    // Growth functionality is based on IGrowable implementation. This method is called when the block is ticked.
    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // Skips the tick unless the blocks within 1 are loaded, since neighbours are read below.
        // Stops early so growth never reads or writes neighbours that are not loaded.
        if (!worldIn.func_175697_a(pos, 1))
        {
            return;
        }
        // PART is not saved, so a state loaded from metadata is SINGLE; take it from the neighbours.
        state = this.func_176221_a(state, worldIn, pos);

        // Maybe spread to nearby blocks if enabled in config.
        if (OrganicCreepersConfig.enablePlantSpread && rand.nextDouble() < OrganicCreepersConfig.spreadChance && !worldIn.field_72995_K && worldIn.func_175671_l(pos) >= 9)
        {
            this.spread(worldIn, rand, pos, state);
        }

        // Maybe grow
        int j = state.func_177229_b(AGE);
        // Growth requires the Forge pre-growth hook to allow it and func_176473_a to report the
        // plant can grow; the post hook then gets the old and new states.
        if (rand.nextDouble() < this.getGrowthRate(worldIn, pos) && ForgeHooks.onCropsGrowPre(worldIn, pos, state, true) && this.func_176473_a(worldIn, pos, state, worldIn.field_72995_K))
        {
            // Only age 3 grows a new block or spawns a creeper; younger plants just age one step
            // and recompute their part.
            // A plant at age 3 is not aged further; it grows through func_176474_b instead.
            if (j == 3)
            {
                this.func_176474_b(worldIn, rand, pos, state);
            }
            else if (j < 3)
            {
                // PART is stored after the age so the saved state matches the current neighbours.
                // PART is recomputed on each age step, so it follows the blocks above and below as
                // they change.
                worldIn.func_175656_a(pos, state.func_177226_a(AGE, j + 1).func_177226_a(PART, this.getPlantPart(worldIn, pos)));
            }

            ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
        }

        // Maybe explode from blocks that can make it go splodey
        for (EnumFacing facing : EnumFacing.values())
        {
            if (worldIn.func_180495_p(pos.func_177972_a(facing)).func_185904_a() == Material.field_151581_o || worldIn.func_180495_p(pos.func_177972_a(facing)).func_185904_a()  == Material.field_151587_i ||
                    worldIn.func_180495_p(pos.func_177972_a(facing)).func_177230_c().isBurning(worldIn, pos.func_177972_a(facing)))
            {
                explode(worldIn, pos, state);
                return;
            }
        }

        // Pass up to parent to check for natural death
        // The base bush tick still runs after growth and can remove the plant if it can no longer
        // stay.
        super.func_180650_b(worldIn, pos, state, rand);
    }

    /**
     * Whether this block can stay at pos
     */
    // Checks whether the block below can hold the plant here.
    @Override
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
    {
        IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());

        // Never allow the plant to grow more than two blocks tall
        // Limit the plant height
        if (worldIn.func_180495_p(pos.func_177979_c(2)).func_177230_c() == this)
        {
            return false;
        }

        // During placement the state passed in is not yet this block, so the check falls back to
        // the plain soil test.
        if (state.func_177230_c() == this) // Forge: This function is called during world gen and placement, before this block is set, so if we are not 'here' then assume it's the pre-check.
        {
            // If the current block is ours, ask the block beneath whether it sustains it
            return soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), net.minecraft.util.EnumFacing.UP, this);
        }
        else
        {
            // Called when trying to place a seed
            return func_185514_i(soil); // TFC addition
        }
    }

    /*
     * COLLISON/SELECTION BOX
     *
     */

    // The bounding box depends on the plant part and its age.
    @Nonnull
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        if (this.getPlantPart(source, pos) == EnumBlockPart.SINGLE)
        {
            // Ages 0 and 1 share the smallest box; age 2 and above use the taller one.
            switch (state.func_177229_b(AGE))
            {
                case 0:
                case 1:
                    return PLANT_SHORTEST_AABB.func_191194_a(state.func_191059_e(source, pos));
                case 2:
                default:
                    return PLANT_SHORTER_AABB.func_191194_a(state.func_191059_e(source, pos));
            }
        }
        else if (this.getPlantPart(source, pos) == EnumBlockPart.UPPER && source.func_180495_p(pos.func_177977_b()).func_177230_c() == this)
        {
            // The upper block's height follows the age of the lower block.
            switch (source.func_180495_p(pos.func_177977_b()).func_177229_b(AGE))
            {
                case 0:
                case 1:
                    return PLANT_SHORT_AABB.func_191194_a(state.func_191059_e(source, pos));
                case 2:
                default:
                    return PLANT_AABB.func_191194_a(state.func_191059_e(source, pos));
            }
        }
        else
        {
            return PLANT_FULL_AABB.func_191194_a(state.func_191059_e(source, pos));
        }
    }

    /*
     * GROW BLOCK
     *
     */

    /**
     * Whether this IGrowable can grow
     */
    // IGrowable implementation. Is it possible for the creeper plant to keep growing?
    @Override
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
    {
        // Only a SINGLE block can sprout a top half. A LOWER block can grow only while its top
        // half is present. An UPPER block never grows.
        if (state.func_177229_b(PART) == EnumBlockPart.SINGLE)
        {
            // Limit the plant to 2 blocks high
            // For the purpose of figuring out if we can grow we must count ourselves, hence n starts at 1
            int n = 1;

            // Count number of blocks of the same type beneath the current block
            // Counts this block and the matching blocks below it; n stays 1 only when the block
            // below is something else, so a SINGLE grows upward only from the ground.
            while (worldIn.func_180495_p(pos.func_177979_c(n)).func_177230_c() == this) { n++; }

            // If we are 2 high or more we cannot grow
            // If air is above us then we can grow
            // If the block above allows us to stay then we can grow
            // Growing upward needs empty air above and a spot the plant may stand on, which in
            // turn refuses a third block.
            return n < 2 && worldIn.func_175623_d(pos.func_177984_a()) && this.func_180671_f(worldIn, pos.func_177984_a(), state);
        }

        else if (state.func_177229_b(PART) == EnumBlockPart.LOWER)
        {
            return worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == this;
        }

        return false;
    }

    /**
     * Always false, so bone meal never triggers growth.
     */
    // Bone meal never applies to the plant.
    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        return false;
    }

    /**
     * Grows the plant; a fully grown lower part turns into a creeper
     */
    // IGrowable implementation. Called when the growth chance passes from the random tick in updateTick.
    @Override
    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        if (!worldIn.func_175697_a(pos, 1))
        {
            return;
        }


        // Only the lower half of a full two-block plant spawns a creeper; a SINGLE grows into a
        // two-block plant instead.
        // A ripe lower half turns into a creeper. A SINGLE block instead grows a top half and
        // resets to age 0.
        if (state.func_177229_b(this.PART) == EnumBlockPart.LOWER)
        {
            // Only spawn while fewer creepers are nearby than the biome's creeper group size.
            int check = OrganicCreepersConfig.creeperCheckDistance;
            List<Entity> entityList = worldIn.func_72872_a(EntityCreeper.class, new AxisAlignedBB(pos.func_177958_n() - check, pos.func_177956_o() - check, pos.func_177952_p() - check, pos.func_177958_n() + check, pos.func_177956_o() + check, pos.func_177952_p() + check));

            for (Biome.SpawnListEntry entry : worldIn.func_180494_b(pos).func_76747_a(EnumCreatureType.MONSTER))
            {
                // Only spawn if the biome allows creepers and the nearby creeper count is below the group limit
                // The creeper entry is matched by class simple name, and its group size sets how
                // many creepers may already be within creeperCheckDistance. With no creeper entry
                // in the biome nothing spawns.
                if (entry.field_76300_b.getSimpleName().equals("EntityCreeper") && entityList.size() < entry.field_76299_d)
                {
                    EntityCreeper creeper = new EntityCreeper(worldIn);
                    // rand.nextInt(360)/90 rounds to 0..4, so the yaw snaps to a multiple of 90
                    // degrees, where 360 equals 0.
                    float yaw = Math.round(rand.nextInt(360)/90.0f) * 90.0f;
                    // The spawn point uses the same random offset as the plant's model, so the
                    // creeper appears where the plant was drawn.
                    creeper.func_70080_a(pos.func_177958_n() + 0.5 + state.func_191059_e(worldIn, pos).field_72450_a, pos.func_177956_o(), pos.func_177952_p() + 0.5 + state.func_191059_e(worldIn, pos).field_72449_c, yaw, 0.0F);
                    creeper.func_70034_d(yaw);

                    // The entity is added only on the server, but the blocks below are changed on
                    // either side.
                    if (!worldIn.field_72995_K)
                    {
                        worldIn.func_72838_d(creeper);
                    }

                    // Removing and replanting will reset the plant back to the first stage
                    worldIn.func_175655_b(pos.func_177984_a(), false);
                    if (OrganicCreepersConfig.enableReplanting) {
                        worldIn.func_175656_a(pos, this.func_176223_P());
                    } else {
                        worldIn.func_175655_b(pos, false);
                    }
                }
            }
        }
        else
        {
            // The new upper block is set before the lower block is reset, so getPlantPart sees it
            // and marks the lower block LOWER.
            worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P());
            IBlockState iblockstate = state.func_177226_a(AGE, 0).func_177226_a(PART, this.getPlantPart(worldIn, pos));
            worldIn.func_175656_a(pos, iblockstate);
            // The upper block gets a neighbour update so it can check its support right away.
            iblockstate.func_189546_a(worldIn, pos.func_177984_a(), this, pos);
        }
    }

    /*
     * PROPERTIES
     *
     */

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    @Nonnull
    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Metadata holds only AGE (0 to 3). PART is never saved and is rebuilt from neighbours in
        // func_176221_a.
        // Only AGE is kept in metadata; PART is rebuilt in func_176221_a from the neighbours.
        return this.func_176223_P().func_177226_a(AGE, meta);
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    @Override
    public int func_176201_c(IBlockState state)
    {
        return (Integer)state.func_177229_b(AGE);
    }

    @Nonnull
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        // PART comes from the plant blocks above and below, not from stored metadata.
        return state.func_177226_a(PART, this.getPlantPart(worldIn, pos));
    }

    /*
     * MISC
     *
     */

    // The plant can always be replaced by placed blocks
    @Override
    public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos)
    {
        return true;
    }

    /**
     * How many world ticks before ticking
     */
    // Tick rate
    @Override
    public int func_149738_a(World worldIn)
    {
        return 10;
    }

    /**
     * Get the Item that this Block should drop when harvested.
     */
    @Nonnull
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Age 0 never drops gunpowder; older plants drop it with the gunpowderDropRate chance.
        if ((Integer)state.func_177229_b(AGE) == 0)
        {
            return Items.field_190931_a;
        }
        else
        {
            return rand.nextDouble() < OrganicCreepersConfig.gunpowderDropRate ? Items.field_151016_H : Items.field_190931_a;
        }
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemstack = playerIn.func_184586_b(hand);

        if (!itemstack.func_190926_b() && (itemstack.func_77973_b() == Items.field_151033_d || itemstack.func_77973_b() == Items.field_151059_bz || Loader.isModLoaded("tfc") && itemstack.func_77973_b() == ItemsTFC.FIRESTARTER))
        {
            // Flint and steel and the TFC firestarter take one damage point. A fire charge is used
            // up unless the player is in creative mode.
            if (itemstack.func_77973_b() == Items.field_151033_d || (Loader.isModLoaded("tfc") && itemstack.func_77973_b() == ItemsTFC.FIRESTARTER))
            {
                worldIn.func_184148_a(playerIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187649_bu, playerIn.func_184176_by(), 1.0F, worldIn.field_73012_v.nextFloat() * 0.4F + 0.8F);
                itemstack.func_77972_a(1, playerIn);
            }
            else if (!playerIn.field_71075_bZ.field_75098_d)
            {
                itemstack.func_190918_g(1);
            }
            // Boom
            explode(worldIn, pos, state);
            return true;
        }

        return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        if (!worldIn.field_72995_K && entityIn instanceof EntityArrow)
        {
            EntityArrow entityarrow = (EntityArrow)entityIn;

            // Only a burning arrow sets the plant off, and only on the server.
            if (entityarrow.func_70027_ad())
            {
                // Boom
                explode(worldIn, pos, state);
            }
        }
    }

    // Explosions drop nothing from the plant.
    @Override
    public boolean func_149659_a(Explosion explosionIn)
    {
        return false;
    }

    /**
     * Creates the block state container with AGE and PART
     */
    // We have two properties: AGE and PART
    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {AGE, PART});
    }

    // This gives the plant a slight random offset.
    @Nonnull
    @Override
    public Block.EnumOffsetType func_176218_Q()
    {
        // XYZ offset means each plant is drawn slightly shifted per position, and the selection
        // box in func_185496_a follows the same shift.
        return Block.EnumOffsetType.XYZ;
    }

    /**
     * Lets this plant be sustained by another block of the same plant; otherwise uses the default behaviour
     *
     * Called when a Plantable is planted on this block.
     * Used to raise the plant
     *
     * @param state The current state
     * @param world The current world
     * @param pos Block's position in world
     * @param direction The direction that the plant is facing
     * @param plantable The plantable being planted
     * @return True if the plantable was able to be planted using the special rules.
     */
    @Override
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing direction, IPlantable plantable)
    {
        IBlockState plant = plantable.getPlant(world, pos.func_177972_a(direction));

        // Lets this plant stand on top of itself, which the two-block growth depends on.
        // A plant block sitting on this block is always sustained; this is what keeps the top half
        // in place.
        if (plant.func_177230_c() == this) {
            return true;
        }

        return super.canSustainPlant(state, world, pos, direction, plantable);
    }

    // Spawn another plant nearby if all of the normal creeper rules apply
    private void spread(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // The spread target can be up to 3 blocks away on each axis, so the area within 4 must be
        // loaded first.
        if (!worldIn.func_175697_a(pos, 4))
        {
            return;
        }

        if (state.func_177229_b(PART) == EnumBlockPart.LOWER)
        {
            // Each offset is the difference of two values from 0 to 3, giving -3..3 and favouring
            // small offsets.
            BlockPos blockPos = pos.func_177982_a(rand.nextInt(4) - rand.nextInt(4), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(4) - rand.nextInt(4));
            // Only spread while fewer creepers are nearby than the biome's creeper group size.
            int check = Math.max(OrganicCreepersConfig.creeperCheckDistance - 1, 0);
            List<Entity> entityList = worldIn.func_72872_a(EntityCreeper.class, new AxisAlignedBB(blockPos.func_177958_n() - check, blockPos.func_177956_o() - check, blockPos.func_177952_p() - check, blockPos.func_177958_n() + check, blockPos.func_177956_o() + check, blockPos.func_177952_p() + check));

            for (Biome.SpawnListEntry entry : worldIn.func_180494_b(blockPos).func_76747_a(EnumCreatureType.MONSTER))
            {
                if (entry.field_76300_b.getSimpleName().equals("EntityCreeper") && entityList.size() < entry.field_76299_d)
                {
                    IBlockState soilBlockState = worldIn.func_180495_p(blockPos.func_177977_b());

                    // The target must be in a dimension without a ceiling and not on a river bed.
                    // It also needs light 4 or more, soil whose light opacity is above 2, empty
                    // air, and soil the plant accepts.
                    if (      !worldIn.field_73011_w.func_177495_o()
                            && !worldIn.func_189509_E(blockPos)
                            && worldIn.func_175671_l(blockPos) >= 4
                            && soilBlockState.getLightOpacity(worldIn, blockPos.func_177984_a()) > 2
                            && worldIn.func_175623_d(blockPos)
                            && this.func_185514_i(soilBlockState))
                    {
                        worldIn.func_175656_a(blockPos, func_176223_P());
                    }
                }
            }
        }

    }

    // Removes the plant and explodes with a strength based on its age and height.
    private void explode(World world, BlockPos pos, IBlockState state)
    {
        if (!world.field_72995_K)
        {
            EntityCreeper creeper = new EntityCreeper(world);
            creeper.func_70107_b((double)pos.func_177958_n() + 0.5D + state.func_191059_e(world, pos).field_72450_a, (double)pos.func_177956_o(), (double)pos.func_177952_p() + 0.5D + state.func_191059_e(world, pos).field_72449_c);
            // The explosion counts as a creeper's, so the mob griefing rule decides whether
            // terrain is destroyed. The creeper is only used as the source and is never spawned.
            boolean flag = ForgeEventFactory.getMobGriefingEvent(world, creeper);

            if (this.getPlantPart(world, pos) == EnumBlockPart.UPPER && world.func_180495_p(pos.func_177977_b()).func_177230_c() == this)
            {
                // The lower block's age sets the strength: (age + 1) / 2 times explosionRadius 3,
                // so age 0 gives 1.5 and age 3 gives 6. Both blocks are cleared before the
                // explosion so neither survives it.
                float f = ((int)world.func_180495_p(pos.func_177977_b()).func_177229_b(AGE) + 1.0F) / 2.0F;
                world.func_175698_g(pos);
                world.func_175698_g(pos.func_177977_b());
                world.func_72876_a(creeper, (double)pos.func_177977_b().func_177958_n() + 0.5D + state.func_191059_e(world, pos).field_72450_a, (double)pos.func_177977_b().func_177956_o(), (double)pos.func_177977_b().func_177952_p() + 0.5D + state.func_191059_e(world, pos).field_72449_c, (float)this.explosionRadius * f, flag);
            }
            else if (this.getPlantPart(world, pos) == EnumBlockPart.LOWER)
            {
                float f = ((int)state.func_177229_b(AGE) + 1.0F) / 2.0F;
                world.func_175698_g(pos);
                world.func_175698_g(pos.func_177984_a());
                world.func_72876_a(creeper, (double)pos.func_177958_n() + 0.5D + state.func_191059_e(world, pos).field_72450_a, (double)pos.func_177956_o(), (double)pos.func_177952_p() + 0.5D + state.func_191059_e(world, pos).field_72449_c, (float)this.explosionRadius * f, flag);
            }
            else if (this.getPlantPart(world, pos) == EnumBlockPart.SINGLE)
            {
                // A single block explodes at half the strength of a two-block plant: (age + 1) / 4
                // times 3, so age 0 gives 0.75 and age 3 gives 3.
                float f = ((int)state.func_177229_b(AGE) + 1.0F) / 4.0F;
                world.func_175698_g(pos);
                world.func_72876_a(creeper, (double)pos.func_177958_n() + 0.5D + state.func_191059_e(world, pos).field_72450_a, (double)pos.func_177956_o(), (double)pos.func_177952_p() + 0.5D + state.func_191059_e(world, pos).field_72449_c, (float)this.explosionRadius * f, flag);
            }
        }
    }

    private EnumBlockPart getPlantPart(IBlockAccess world, BlockPos pos)
    {
        // The part is worked out from the neighbours above and below, not read from stored state.
        // A plant above and none below gives LOWER. A plant below and none above gives UPPER. No
        // plant on either side, or plant on both sides, gives SINGLE.
        // A plant with this block both above and below counts as SINGLE.
        if (world.func_180495_p(pos.func_177977_b()).func_177230_c() != this && world.func_180495_p(pos.func_177984_a()).func_177230_c() == this)
        {
            return EnumBlockPart.LOWER;
        }
        else if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == this && world.func_180495_p(pos.func_177984_a()).func_177230_c() != this)
        {
            return EnumBlockPart.UPPER;
        }
        else
        {
            return EnumBlockPart.SINGLE;
        }
    }
}
