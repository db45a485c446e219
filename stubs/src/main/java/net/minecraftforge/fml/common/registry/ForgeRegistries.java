// Stand-in for Forge 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ForgeRegistries
{
    public static final IForgeRegistry<Block> BLOCKS = new Registry<Block>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<Item>();

    private static class Registry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
    {
        private final Map<ResourceLocation, V> entries = new HashMap<ResourceLocation, V>();

        @Override
        public void register(V value)
        {
            this.entries.put(value.getRegistryName(), value);
        }

        @Override
        public V getValue(ResourceLocation key)
        {
            // An unknown name gives null here; Forge's block and item registries give their air
            // default.
            return this.entries.get(key);
        }
    }
}
