// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call; the stand-in plays no sound.
package net.minecraft.util;

public class SoundEvent
{
}
