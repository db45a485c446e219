// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod calls; the stand-in plays no sound.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents
{
    public static final SoundEvent field_187649_bu = new SoundEvent();
}
