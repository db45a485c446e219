// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState
{
    Block func_177230_c();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    Material func_185904_a();

    Vec3d func_191059_e(IBlockAccess access, BlockPos pos);

    void func_189546_a(World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos);

    int getLightOpacity(IBlockAccess world, BlockPos pos);
}
