// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.entity;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
    public float rotationYawHead;
    /**
     * There is one slot, for the hand of ordinal 0; Minecraft holds both hands.
     */
    private final ItemStack[] heldItems = {new ItemStack(Items.field_190931_a, 0)};

    public EntityLivingBase(World worldIn)
    {
        super(worldIn);
    }

    public ItemStack func_184586_b(EnumHand hand)
    {
        return this.heldItems[hand.ordinal()];
    }

    public void setHeldItem(EnumHand hand, ItemStack stack)
    {
        this.heldItems[hand.ordinal()] = stack;
    }

    public void func_70034_d(float rotation)
    {
        this.rotationYawHead = rotation;
    }
}
