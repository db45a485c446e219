// Stand-in for Minecraft 1.12.2 (stubs/): the items the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    public static final Item field_190931_a = new Item();
    public static final Item field_151016_H = new Item();
    public static final Item field_151033_d = new Item();
    public static final Item field_151059_bz = new Item();
}
