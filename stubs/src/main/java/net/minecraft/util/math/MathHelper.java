// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.util.math;

public class MathHelper
{
    public static float func_76133_a(double value)
    {
        return (float)Math.sqrt(value);
    }

    /**
     * Exact here; Minecraft uses a table approximation.
     */
    public static double func_181159_b(double y, double x)
    {
        return Math.atan2(y, x);
    }
}
