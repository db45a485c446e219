// Stand-in for Minecraft 1.12.2 (stubs/): the stand-in draws no creative menu.
package net.minecraft.creativetab;

public class CreativeTabs
{
    public static final CreativeTabs field_78026_f = new CreativeTabs();
}
