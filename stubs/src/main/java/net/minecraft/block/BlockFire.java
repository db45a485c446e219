// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call; fire does not spread here.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFire extends Block
{
    public BlockFire()
    {
        super(Material.field_151581_o);
    }

    /**
     * Records nothing, unlike Minecraft.
     */
    public void func_180686_a(Block blockIn, int encouragement, int flammability)
    {
    }
}
