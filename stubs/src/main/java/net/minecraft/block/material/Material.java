// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.block.material;

public class Material
{
    public static final Material field_151579_a = new Material(true, false, false);
    public static final Material field_151577_b = new Material(false, true, false);
    public static final Material field_151578_c = new Material(false, true, false);
    public static final Material field_151586_h = new Material(true, false, true);
    public static final Material field_151587_i = new Material(true, false, true);
    public static final Material field_151585_k = new Material(false, false, false);
    public static final Material field_151581_o = new Material(true, false, false);

    /**
     * Each material here has only these three flags; Minecraft's also carries map colour, push
     * behaviour and more.
     */
    private final boolean replaceable;
    private final boolean opaque;
    private final boolean liquid;

    private Material(boolean replaceable, boolean opaque, boolean liquid)
    {
        this.replaceable = replaceable;
        this.opaque = opaque;
        this.liquid = liquid;
    }

    public boolean isReplaceable()
    {
        return this.replaceable;
    }

    public boolean isOpaque()
    {
        return this.opaque;
    }

    public boolean isLiquid()
    {
        return this.liquid;
    }
}
