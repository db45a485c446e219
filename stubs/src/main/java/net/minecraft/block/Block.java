// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, with plain defaults.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
    public enum EnumOffsetType
    {
        NONE,
        XYZ
    }

    private final Material material;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultBlockState;

    public Block(Material materialIn)
    {
        this.material = materialIn;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    /**
     * func_149647_a, func_149672_a and func_149711_c ignore their argument in this stub;
     * Minecraft's Block stores each value.
     */
    public Block func_149647_a(CreativeTabs tab)
    {
        return this;
    }

    // The host (here the example) gives the plants their random ticks.
    public Block func_149675_a(boolean shouldTick)
    {
        return this;
    }

    public Block func_149672_a(SoundType sound)
    {
        return this;
    }

    public Block func_149711_c(float hardness)
    {
        return this;
    }

    protected final void func_180632_j(IBlockState state)
    {
        this.defaultBlockState = state;
    }

    public final IBlockState func_176223_P()
    {
        return this.defaultBlockState;
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this);
    }

    public Material func_149688_o(IBlockState state)
    {
        return this.material;
    }

    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        return worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos);
    }

    public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos)
    {
        return this.material.isReplaceable();
    }

    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P();
    }

    /**
     * This stub always returns 0; Minecraft returns 0 only for a block with no properties and
     * throws otherwise.
     */
    public int func_176201_c(IBlockState state)
    {
        return 0;
    }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        return state;
    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
    }

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
    }

    public boolean func_149659_a(Explosion explosionIn)
    {
        return true;
    }

    /**
     * In this stub every block drops Items.field_190931_a, whereas Minecraft's default drop is the
     * block's own item.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Items.field_190931_a;
    }

    public int func_149738_a(World worldIn)
    {
        return 10;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    }

    public EnumOffsetType func_176218_Q()
    {
        return EnumOffsetType.NONE;
    }

    // Forge: grass and dirt hold a plant.
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable)
    {
        // The plantable and the direction are ignored in this stub; Forge picks the accepted soils
        // by the plant's type.
        return this == Blocks.field_150349_c || this == Blocks.field_150346_d;
    }

    // Forge
    public boolean isBurning(IBlockAccess world, BlockPos pos)
    {
        return false;
    }
}
