// Stand-in for Minecraft 1.12.2 (stubs/): a spawner, as the host hands it to a spawn check.
package net.minecraft.tileentity;

public class MobSpawnerBaseLogic
{
}
