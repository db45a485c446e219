// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.util;

public enum EnumHand
{
    /**
     * No OFF_HAND here, unlike Minecraft.
     */
    MAIN_HAND
}
