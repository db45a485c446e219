// Stand-in for Minecraft 1.12.2 (stubs/): the blocks the mod and the host's world use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.material.Material;

public class Blocks
{
    /**
     * All but the BlockFire are plain Blocks with only a material, unlike Minecraft's.
     */
    public static final Block field_150350_a = new Block(Material.field_151579_a);
    public static final Block field_150349_c = new Block(Material.field_151577_b);
    public static final Block field_150346_d = new Block(Material.field_151578_c);
    public static final Block field_150355_j = new Block(Material.field_151586_h);
    public static final Block field_150353_l = new Block(Material.field_151587_i);
    public static final BlockFire field_150480_ab = new BlockFire();
}
