// Stand-in for Minecraft 1.12.2 (stubs/): a count and a damage, only what the mod and its host call.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;

public final class ItemStack
{
    private final Item item;
    private int stackSize;
    private int itemDamage;

    public ItemStack(Item itemIn, int amount)
    {
        this.item = itemIn;
        this.stackSize = amount;
    }

    public boolean func_190926_b()
    {
        return this.item == Items.field_190931_a || this.stackSize <= 0;
    }

    public Item func_77973_b()
    {
        return this.func_190926_b() ? Items.field_190931_a : this.item;
    }

    /**
     * Only adds to the damage and ignores the entity; Minecraft also breaks the stack once damage
     * passes the maximum.
     */
    public void func_77972_a(int amount, EntityLivingBase entityIn)
    {
        this.itemDamage += amount;
    }

    public void func_190918_g(int quantity)
    {
        this.stackSize -= quantity;
    }

    public int getCount()
    {
        return this.stackSize;
    }

    public int getItemDamage()
    {
        return this.itemDamage;
    }
}
