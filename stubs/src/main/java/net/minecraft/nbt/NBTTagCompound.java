// Stand-in for Minecraft 1.12.2 (stubs/): the stand-in saves nothing.
package net.minecraft.nbt;

public class NBTTagCompound
{
}
