// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
    public boolean field_75098_d;
}
