// Stand-in for Forge 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ForgeHooks
{
    // No other mod here changes crop growth, so the default stands.
    public static boolean onCropsGrowPre(World worldIn, BlockPos pos, IBlockState state, boolean def)
    {
        return def;
    }

    public static void onCropsGrowPost(World worldIn, BlockPos pos, IBlockState original, IBlockState state)
    {
    }
}
