// Stand-in for TFC (stubs/): only what the mod calls, done plainly.
package net.dries007.tfc.objects.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlocksTFC
{
    // TFC's soil: here any block of grass or ground material.
    public static boolean isSoil(IBlockState current)
    {
        return current.func_185904_a() == Material.field_151577_b || current.func_185904_a() == Material.field_151578_c;
    }
}
