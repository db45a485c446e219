// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger implements IProperty<Integer>
{
    private final String name;
    private final List<Integer> allowedValues = new ArrayList<Integer>();

    /**
     * This stub has no range check; Minecraft rejects a negative min or a max that is not above
     * min.
     */
    protected PropertyInteger(String name, int min, int max)
    {
        this.name = name;
        for (int i = min; i <= max; ++i)
        {
            this.allowedValues.add(i);
        }
    }

    public static PropertyInteger func_177719_a(String name, int min, int max)
    {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    @Override
    public Collection<Integer> getAllowedValues()
    {
        return this.allowedValues;
    }
}
