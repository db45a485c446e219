// The host's part, done as Forge and Minecraft would: loads the mod, builds a small world on the
// stand-in in stubs/, decorates it, ticks it and prints what the mod made of it.
import com.garberen.organiccreepers.OrganicCreepers;
import com.garberen.organiccreepers.block.BlockCreeperPlant;
import com.garberen.organiccreepers.block.OrganicCreeperBlocks;
import com.garberen.organiccreepers.entity.projectile.EntityCreeperSpore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class PlayWorld
{
    /**
     * Six chunks make a 96 by 96 block square from 0 to 95 on x and z.
     */
    static final int CHUNKS = 6;
    /**
     * Reaches 64 blocks past the generated square on every side in x and z, from height 0 to 256,
     * so entity queries also catch creepers and spores that land outside the square.
     */
    static final AxisAlignedBB WORLD = new AxisAlignedBB(-64, 0, -64, CHUNKS * 16 + 64, 256, CHUNKS * 16 + 64);

    public static void main(String[] args) throws Exception
    {
        Loader.loadMod(OrganicCreepers.class, Side.SERVER);
        BlockCreeperPlant plant = OrganicCreeperBlocks.blockCreeperPlant;
        // The first argument, if given, is parsed as a long seed; without one the run is seeded
        // with 12.
        Random rand = new Random(args.length > 0 ? Long.parseLong(args[0]) : 12L);
        World world = new World(rand);
        // A creeper entry with the number 4 in the origin biome's monster list;
        // BlockCreeperPlantTest shows that a ripe plant sprouts nothing once that list is cleared.
        world.func_180494_b(new BlockPos(0, 0, 0)).func_76747_a(EnumCreatureType.MONSTER).add(new Biome.SpawnListEntry(EntityCreeper.class, 4));

        // Grass over dirt, with the chunks decorated as they are made.
        for (int x = 0; x < CHUNKS * 16; x++)
        {
            for (int z = 0; z < CHUNKS * 16; z++)
            {
                // The top layer at y 63 makes y 64 the height where plants stand, as used by
                // byHand and covered by the scan in plants.
                world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P(), 2);
                // Nine layers, y 54 to 62, fill beneath the top layer.
                for (int y = 54; y < 63; y++)
                {
                    world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150346_d.func_176223_P(), 2);
                }
            }
        }
        // Decoration starts only after every column is filled, so each chunk is decorated on
        // finished terrain.
        for (int cx = 0; cx < CHUNKS; cx++)
        {
            for (int cz = 0; cz < CHUNKS; cz++)
            {
                // CommonProxy.decorateBiome receives this event and hands the world, the shared
                // random and the chunk position to WorldGenCreeperPlant.generate.
                MinecraftForge.TERRAIN_GEN_BUS.post(new DecorateBiomeEvent.Post(world, rand, new ChunkPos(cx, cz)));
            }
        }
        System.out.println("World generation: " + describe(world, plants(world)));

        BlockPos byHand = new BlockPos(40, 64, 41);
        // Asks the plant about two spots, the top layer and five blocks up in mid-air; the
        // placement test expects true for the first and false for the second.
        System.out.println("Placing a plant by hand on grass at " + byHand + ": " + plant.func_176196_c(world, byHand)
                + "; in mid-air at " + byHand.func_177982_a(0, 5, 0) + ": " + plant.func_176196_c(world, byHand.func_177982_a(0, 5, 0)));
        // The plant is set at byHand whatever the printed answers were.
        world.func_175656_a(byHand, plant.func_176223_P());

        // Each round rescans, so plants seeded or grown in one round are ticked in the next. The
        // block check skips a position changed earlier in the same round, such as a top half
        // cleared when its lower half sprouted a creeper.
        for (int round = 0; round < 150; round++)
        {
            for (BlockPos pos : plants(world))
            {
                IBlockState state = world.func_180495_p(pos);
                if (state.func_177230_c() == plant)
                {
                    // The same call ModTestBase.tick makes, once per plant per round, drawing on
                    // the shared rand.
                    plant.func_180650_b(world, pos, state, rand);
                }
            }
        }
        List<EntityCreeper> creepers = world.func_72872_a(EntityCreeper.class, WORLD);
        System.out.println("After 150 rounds of random ticks: " + describe(world, plants(world)));
        System.out.println("Creepers sprouted: " + creepers.size());
        if (creepers.isEmpty())
        {
            // With no creeper there is nothing to explode, so the run ends here.
            return;
        }

        EntityCreeper creeper = creepers.get(0);
        // A snapshot of plant positions before the blast, used below to find only the new ones.
        List<BlockPos> before = plants(world);
        creeper.func_70106_y();
        // A blast of strength 3.0 at the creeper's coordinates, with Forge's mob-griefing event
        // deciding terrain damage; the count printed next is every EntityCreeperSpore found in
        // WORLD afterwards.
        world.func_72876_a(creeper, creeper.field_70165_t, creeper.field_70163_u, creeper.field_70161_v, 3.0F, ForgeEventFactory.getMobGriefingEvent(world, creeper));
        System.out.println("A creeper exploded at " + creeper.func_180425_c() + "; spores thrown: " + world.func_72872_a(EntityCreeperSpore.class, WORLD).size());
        // Stops when no spore is left in WORLD or after 400 ticks, whichever comes first, so a
        // spore that never lands cannot keep the loop going.
        for (int tick = 0; tick < 400 && !world.func_72872_a(EntityCreeperSpore.class, WORLD).isEmpty(); tick++)
        {
            world.updateEntities();
        }
        List<BlockPos> planted = plants(world);
        // Only positions that hold a plant now and did not before remain; a plant destroyed and
        // replaced at the same spot is not counted.
        planted.removeAll(before);
        System.out.println("Plants the spores planted: " + planted.size() + " " + planted);

        // A null spawner marks a natural spawn, which OrganicCreepersTest expects the mod to DENY
        // for creepers.
        LivingSpawnEvent.CheckSpawn spawn = new LivingSpawnEvent.CheckSpawn(new EntityCreeper(world), null);
        MinecraftForge.EVENT_BUS.post(spawn);
        System.out.println("Natural creeper spawn check: " + spawn.getResult());
    }

    /**
     * Scans 32 blocks past the square on x and z at heights 50 to 69: 160 × 160 × 20 = 512,000
     * lookups per call, returned in x, then z, then y order.
     */
    static List<BlockPos> plants(World world)
    {
        List<BlockPos> found = new ArrayList<BlockPos>();
        for (int x = -32; x < CHUNKS * 16 + 32; x++)
        {
            for (int z = -32; z < CHUNKS * 16 + 32; z++)
            {
                for (int y = 50; y < 70; y++)
                {
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == OrganicCreeperBlocks.blockCreeperPlant)
                    {
                        found.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return found;
    }

    static String describe(World world, List<BlockPos> plants)
    {
        int[] ages = new int[4];
        int upper = 0;
        int lower = 0;
        for (BlockPos pos : plants)
        {
            IBlockState state = world.func_180495_p(pos);
            // The part comes only from the state rebuilt for the world and position, so its text
            // is searched for part=upper or part=lower, and a block with neither counts as single.
            String actual = state.func_177230_c().func_176221_a(state, world, pos).toString();
            // ages has four slots, one for each AGE value from 0 to 3 that the tests step through.
            ages[state.func_177229_b(BlockCreeperPlant.AGE)]++;
            upper += actual.contains("part=upper") ? 1 : 0;
            lower += actual.contains("part=lower") ? 1 : 0;
        }
        return plants.size() + " plant blocks; by age 0-3: " + Arrays.toString(ages) + "; lower " + lower + ", upper " + upper + ", single " + (plants.size() - upper - lower);
    }
}
