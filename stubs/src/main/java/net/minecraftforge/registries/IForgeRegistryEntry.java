// Stand-in for Forge 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
    ResourceLocation getRegistryName();

    class Impl<V> implements IForgeRegistryEntry<V>
    {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final V setRegistryName(ResourceLocation name)
        {
            // Overwrites an existing name, unlike Forge, which throws IllegalStateException if one
            // is set.
            this.registryName = name;
            return (V)this;
        }

        public final V setRegistryName(String modID, String name)
        {
            return this.setRegistryName(new ResourceLocation(modID, name));
        }

        @Override
        public final ResourceLocation getRegistryName()
        {
            return this.registryName;
        }
    }
}
