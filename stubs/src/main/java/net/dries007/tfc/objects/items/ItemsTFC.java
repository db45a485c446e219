// Stand-in for TFC (stubs/): only what the mod calls, done plainly.
package net.dries007.tfc.objects.items;

import net.minecraft.item.Item;

public class ItemsTFC
{
    public static final Item FIRESTARTER = new Item();
}
