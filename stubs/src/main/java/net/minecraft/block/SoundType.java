// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call; the stand-in plays no sound.
package net.minecraft.block;

public class SoundType
{
    public static final SoundType field_185850_c = new SoundType();
}
