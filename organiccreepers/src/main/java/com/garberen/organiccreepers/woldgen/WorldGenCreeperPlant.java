/*
 * Places creeper plants during chunk generation. With probability spawnDensity, it picks a random
 * column in the chunk, then takes eight random-walk steps. A plant of random age goes at each step
 * that lands on a suitable empty spot.
 */
package com.garberen.organiccreepers.woldgen;

import com.garberen.organiccreepers.OrganicCreepersConfig;
import com.garberen.organiccreepers.block.BlockCreeperPlant;
import com.garberen.organiccreepers.block.OrganicCreeperBlocks;

import java.util.Random;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

@ParametersAreNonnullByDefault
public class WorldGenCreeperPlant {

    public static void generate(World worldIn, Random rand, ChunkPos chunkPos) {

        // The height is read at the chunk's corner column, and only then are x and z offset by 0
        // to 15. The y value therefore comes from the corner, not from the chosen column.
        BlockPos blockPos = new BlockPos(chunkPos.func_180334_c(), worldIn.func_189649_b(chunkPos.func_180334_c(),
                chunkPos.func_180333_d()), chunkPos.func_180333_d()).func_177982_a(rand.nextInt(16), 0,
                rand.nextInt(16));

        BlockCreeperPlant blockCreeperPlant = OrganicCreeperBlocks.blockCreeperPlant;
        IBlockState state = blockCreeperPlant.func_176223_P();

        // spawnDensity works as a chance per chunk: 0.25 tries in about one chunk in four, and a
        // value of 1 or more always tries.
        if (OrganicCreepersConfig.spawnDensity > 0 && rand.nextDouble() < OrganicCreepersConfig.spawnDensity) {
            for (int i = 0; i < 8; ++i) {
                // Each offset is the difference of two draws in 0..3, so it ranges from -3 to 3.
                // The steps add up, so the walk can drift as far as 24 blocks on each axis.
                blockPos = blockPos.func_177982_a(rand.nextInt(4) - rand.nextInt(4), rand.nextInt(4) - rand.nextInt(4),
                        rand.nextInt(4) - rand.nextInt(4));

                // A position that fails any check is skipped, but the walk still carries on from
                // it.
                if (worldIn.func_175697_a(blockPos, 1) && !worldIn.field_73011_w.func_177495_o()
                        && !worldIn.func_189509_E(blockPos) && worldIn.func_175623_d(blockPos)
                        && blockCreeperPlant.func_180671_f(worldIn, blockPos, state)) {
                    // The age is redrawn before each placement, so every plant gets its own value
                    // from 0 to 3.
                    state = state.func_177226_a(BlockCreeperPlant.AGE, rand.nextInt(4));

                    // Flag 2 sends the change to clients without notifying neighbouring blocks.
                    worldIn.func_180501_a(blockPos, state, 2);
                }
            }
        }
    }
}
