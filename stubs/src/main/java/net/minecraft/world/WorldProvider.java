// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call; the host's one world is an overworld.
package net.minecraft.world;

public class WorldProvider
{
    public boolean func_177495_o()
    {
        return false;
    }
}
