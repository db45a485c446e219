package com.garberen.organiccreepers.block;

import com.garberen.organiccreepers.OrganicCreepersConfig;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.dries007.tfc.objects.blocks.BlocksTFC;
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
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.common.Loader;

@ParametersAreNonnullByDefault
public class BlockCreeperPlant extends BlockBush implements IGrowable
{
	/**
	 * Plant part ENUM
	 *
	 */
	public static enum EnumBlockPart implements IStringSerializable
	{
		UPPER,
		LOWER,
		SINGLE;

		@Override
		public String toString()
		{
			return this.func_176610_l();
		}

		public String func_176610_l()
		{
			return this.name().toLowerCase();
		}
	};

	/* Block state properties */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 3);
	private static final AxisAlignedBB PLANT_AABB = new AxisAlignedBB(0.125, 0, 0.125, 0.875, 1, 0.875);

	// Custom properties
	private static final PropertyEnum<EnumBlockPart> PART = PropertyEnum.func_177709_a("part", EnumBlockPart.class);

	public BlockCreeperPlant()
	{
		super(Material.field_151585_k);
		this.func_149647_a(CreativeTabs.field_78026_f);
		this.func_149675_a(true);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149711_c(0.0f);
		Blocks.field_150480_ab.func_180686_a(this, 5, 20);
		// Custom properties
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(AGE, Integer.valueOf(0)).func_177226_a(PART, EnumBlockPart.SINGLE));
	}

	/*
	 * GROWTH RATE
	 *
	 */

	// Growth chance per random tick
	public double getGrowthRate(World world, BlockPos pos)
	{
		// Raining bonus chance
		return world.func_175727_C(pos) ? OrganicCreepersConfig.growthRate + world.func_72867_j((float)OrganicCreepersConfig.rainDelta) : OrganicCreepersConfig.growthRate;
	}

	/*
	 * CANSUSTAINPLANT/CANBLOCKSTAY/CANPLACEBLOCKAT
	 *
	 */

	/**
	 * Used by minecraft when attempting to place a block against another block
	 */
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
		if(Loader.isModLoaded("tfc"))
		{
			return BlocksTFC.isSoil(state);
		}
		else return super.func_185514_i(state);
	}

	/*
	 * UPDATETICK/CANBLOCKGROW/CANUSEBONEMEAL
	 *
	 */

	/**
	 * Called randomly; grows the plant if the growth roll and the growth event allow it
	 */
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// Stops early so growth never reads or writes neighbours that are not loaded.
		if (!worldIn.func_175697_a(pos, 1)) return;

		int age = ((Integer)state.func_177229_b(AGE)).intValue();
		if (rand.nextDouble() < this.getGrowthRate(worldIn, pos)
				&& net.minecraftforge.common.ForgeHooks.onCropsGrowPre(worldIn, pos, state, true)
				&& this.func_176473_a(worldIn, pos, state, worldIn.field_72995_K))
		{

			// A plant at age 3 is not aged further; it grows through func_176474_b instead.
			if(age == 3)
			{
				this.func_176474_b(worldIn, rand, pos, state);
			}
			else if(age < 3)
			{
				// PART is recomputed on each age step, so it follows the blocks above and below as
				// they change.
				worldIn.func_175656_a(pos, state.func_177226_a(AGE, Integer.valueOf(age + 1)).func_177226_a(PART, this.getPlantPart(worldIn, pos)));
			}

			net.minecraftforge.common.ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
		}

		// The base bush tick still runs after growth and can remove the plant if it can no longer
		// stay.
		super.func_180650_b(worldIn, pos, state, rand);
	}

	/**
	 * Whether this block can stay at pos
	 */
	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
	{
		IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());

		// Never allow the plant to grow more than two blocks tall
		if (worldIn.func_180495_p(pos.func_177979_c(2)).func_177230_c() == this) return false;

		// If the current block is ours, ask the block beneath whether it sustains it
		if (state.func_177230_c() == this)
			return soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);

		// Called when trying to place a seed
		return this.func_185514_i(soil);
	}

	/*
	 * COLLISON/SELECTION BOX
	 *
	 */

	@Nonnull
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return PLANT_AABB.func_191194_a(state.func_191059_e(source, pos));
	}

	/*
	 * GROW BLOCK
	 *
	 */

	/**
	 * Whether this IGrowable can grow
	 */
	@Override
	public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
	{
		// Only a SINGLE block can sprout a top half. A LOWER block can grow only while its top
		// half is present. An UPPER block never grows.
		if(state.func_177229_b(PART) == EnumBlockPart.SINGLE)
		{
			// For the purpose of figuring out if we can grow we must count ourselves, hence n starts at 1
			int n = 1;

			// Count number of blocks of the same type beneath the current block
			while (worldIn.func_180495_p(pos.func_177979_c(n)).func_177230_c() == this) { n++; }

			// If we are 2 high or more we cannot grow
			// If air is above us then we can grow
			// If the block above allows us to stay then we can grow
			return n < 2 && worldIn.func_175623_d(pos.func_177984_a()) && this.func_180671_f(worldIn, pos.func_177984_a(), state);
		}
		else if(state.func_177229_b(PART) == EnumBlockPart.LOWER)
		{
			return worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == this;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Always false, so bone meal never triggers growth.
	 */
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
	{
		return false;
	}

	/**
	 * Grows the plant; a fully grown lower part turns into a creeper
	 */
	public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
	{
		if(!worldIn.func_175697_a(pos, 1)) return;

		// A ripe lower half turns into a creeper. A SINGLE block instead grows a top half and
		// resets to age 0.
		if(state.func_177229_b(PART) == EnumBlockPart.LOWER)
		{
			// Counts creepers in a 64-block cube centred on the plant.
			List<Entity> entityList = worldIn.func_72872_a(EntityCreeper.class, new AxisAlignedBB(
					pos.func_177958_n() - 32, pos.func_177956_o() - 32, pos.func_177952_p() - 32,
					pos.func_177958_n() + 32, pos.func_177956_o() + 32, pos.func_177952_p() + 32));

			for (Biome.SpawnListEntry spawnEntry : worldIn.func_180494_b(pos).func_76747_a(EnumCreatureType.MONSTER))
			{
				// Only spawn if the biome allows creepers and the nearby creeper count is below the group limit
				if(spawnEntry.field_76300_b.getSimpleName().equals("EntityCreeper") && entityList.size() < spawnEntry.field_76299_d)
				{
					EntityCreeper creeper = new EntityCreeper(worldIn);
					// nextInt(360) / 90 rounds to 0..4, so the yaw is one of 0, 90, 180, 270 or
					// 360.
					float yaw = Math.round(rand.nextInt(360) / 90f) * 90F;
					// Adds the same random offset used to draw the plant, so the creeper appears
					// where the plant was drawn.
					creeper.func_70080_a(pos.func_177958_n() + 0.5 + state.func_191059_e(worldIn, pos).field_72450_a, pos.func_177956_o(), pos.func_177952_p() + 0.5 + state.func_191059_e(worldIn, pos).field_72449_c, yaw, 0.0F);
					creeper.func_70034_d(yaw);

					if(!worldIn.field_72995_K)
					{
						worldIn.func_72838_d(creeper);
					}

					// The top half is removed without drops, and this block returns to the default
					// state: age 0, SINGLE.
					worldIn.func_175655_b(pos.func_177984_a(), false);
					worldIn.func_175656_a(pos, this.func_176223_P());
				}
			}
		}
		else
		{
			// The block above is placed first, so getPlantPart then sees a plant above and returns
			// LOWER.
			worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P());
			IBlockState plantState = state.func_177226_a(AGE, Integer.valueOf(0)).func_177226_a(PART, this.getPlantPart(worldIn, pos));

			worldIn.func_175656_a(pos, plantState);
			// Tells the new top block that this block changed, so it can re-check whether it may
			// stay.
			plantState.func_189546_a(worldIn, pos.func_177984_a(), this, pos);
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
		return this.func_176223_P().func_177226_a(AGE, Integer.valueOf(meta));
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	public int func_176201_c(IBlockState state)
	{
		return ((Integer)state.func_177229_b(AGE)).intValue();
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

	@Override
	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos)
	{
		return true;
	}

	/**
	 * How many world ticks before ticking
	 */
	public int func_149738_a(World worldIn)
	{
		return 10;
	}

	/**
	 * Get the Item that this Block should drop when harvested.
	 */
	@Nonnull
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// An age 0 block drops field_190931_a; any older block drops field_151016_H.
		return ((Integer)state.func_177229_b(AGE)).intValue() == 0 ? Items.field_190931_a : Items.field_151016_H;
	}

	/**
	 * Creates the block state container with AGE and PART
	 */
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {AGE, PART});
	}

	@Nonnull
	@Override
    public EnumOffsetType func_176218_Q()
    {
        // XYZ offset means each plant is drawn slightly shifted per position, and the selection
        // box in func_185496_a follows the same shift.
        return EnumOffsetType.XYZ;
    }

	/**
	 * Lets this plant be sustained by another block of the same plant; otherwise uses the default behaviour
	 */
	@Override
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable)
    {
		// A plant block sitting on this block is always sustained; this is what keeps the top half
		// in place.
		IBlockState plant = plantable.getPlant(world, pos.func_177972_a(direction));
		if(plant.func_177230_c() == this) return true;

		return super.canSustainPlant(state, world, pos, direction, plantable);
    }

	private EnumBlockPart getPlantPart(IBlockAccess world, BlockPos pos)
	{
		// A plant above and none below gives LOWER. A plant below and none above gives UPPER. No
		// plant on either side, or plant on both sides, gives SINGLE.
		if(world.func_180495_p(pos.func_177977_b()).func_177230_c() != this && world.func_180495_p(pos.func_177984_a()).func_177230_c() == this)
		{
			return EnumBlockPart.LOWER;
		}
		else if(world.func_180495_p(pos.func_177977_b()).func_177230_c() == this && world.func_180495_p(pos.func_177984_a()).func_177230_c() != this)
		{
			return EnumBlockPart.UPPER;
		}
		else
		{
			return EnumBlockPart.SINGLE;
		}
	}
}
