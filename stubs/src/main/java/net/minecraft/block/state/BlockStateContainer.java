// Stand-in for Minecraft 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockStateContainer
{
    /**
     * Minecraft builds every combination up front and withProperty returns those shared instances,
     * so == works there; in this stub each change makes a new object, so compare states with
     * equals.
     */
    private final IBlockState baseState;

    public BlockStateContainer(Block blockIn, IProperty<?>... properties)
    {
        Map<IProperty<?>, Comparable<?>> values = new HashMap<IProperty<?>, Comparable<?>>();

        // The base state takes the first allowed value of each property.
        for (IProperty<?> property : properties)
        {
            values.put(property, property.getAllowedValues().iterator().next());
        }
        this.baseState = new StateImplementation(blockIn, values);
    }

    public IBlockState func_177621_b()
    {
        return this.baseState;
    }

    static class StateImplementation implements IBlockState
    {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> properties;

        StateImplementation(Block blockIn, Map<IProperty<?>, Comparable<?>> propertiesIn)
        {
            this.block = blockIn;
            this.properties = propertiesIn;
        }

        @Override
        public Block func_177230_c()
        {
            return this.block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
        {
            if (!this.properties.containsKey(property))
            {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in this state");
            }
            return (T)this.properties.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
        {
            if (!this.properties.containsKey(property) || !property.getAllowedValues().contains(value))
            {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value);
            }
            Map<IProperty<?>, Comparable<?>> changed = new HashMap<IProperty<?>, Comparable<?>>(this.properties);
            changed.put(property, value);
            return new StateImplementation(this.block, changed);
        }

        @Override
        public Material func_185904_a()
        {
            return this.block.func_149688_o(this);
        }

        @Override
        public Vec3d func_191059_e(IBlockAccess access, BlockPos pos)
        {
            if (this.block.func_176218_Q() == Block.EnumOffsetType.NONE)
            {
                return new Vec3d(0.0D, 0.0D, 0.0D);
            }
            // A shift fixed by the column: up to a quarter block across, up to 0.2 down.
            long hash = pos.func_177958_n() * 73856093L ^ pos.func_177952_p() * 19349663L;
            // The hash is not Minecraft's coordinate random, so a given column shifts by different
            // amounts than in the game.
            return new Vec3d(((hash & 15L) / 15.0D - 0.5D) * 0.5D, -((hash >> 4 & 15L) / 15.0D) * 0.2D, ((hash >> 8 & 15L) / 15.0D - 0.5D) * 0.5D);
        }

        @Override
        public void func_189546_a(World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
        {
            this.block.func_189540_a(this, worldIn, pos, blockIn, fromPos);
        }

        @Override
        public int getLightOpacity(IBlockAccess world, BlockPos pos)
        {
            // This stub takes opacity from the material alone; Minecraft asks the block, so values
            // between 0 and 255 occur, such as 3 for water.
            return this.func_185904_a().isOpaque() ? 255 : 0;
        }

        @Override
        public boolean equals(Object other)
        {
            return other instanceof StateImplementation && this.block == ((StateImplementation)other).block
                    && this.properties.equals(((StateImplementation)other).properties);
        }

        @Override
        public int hashCode()
        {
            return this.block.hashCode() * 31 + this.properties.hashCode();
        }

        @Override
        public String toString()
        {
            List<String> values = new ArrayList<String>();

            for (Map.Entry<IProperty<?>, Comparable<?>> entry : this.properties.entrySet())
            {
                values.add(entry.getKey().getName() + "=" + entry.getValue());
            }
            Collections.sort(values);
            return this.block.getRegistryName() + "" + values;
        }
    }
}
