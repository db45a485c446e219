// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.util;

public class ResourceLocation
{
    private final String name;

    public ResourceLocation(String resourceDomainIn, String resourcePathIn)
    {
        // Not lowercased here, unlike Minecraft.
        this.name = resourceDomainIn + ":" + resourcePathIn;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && this.name.equals(other.toString());
    }

    @Override
    public int hashCode()
    {
        return this.name.hashCode();
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
