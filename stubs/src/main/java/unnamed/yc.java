package unnamed;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's world: block IDs and metadata by position, the tile entity that a
 * placed block makes, its entities, and the sounds played in it. I is true for the client's world.
 */
public class yc
{
    public final boolean I;
    public final List<lq> entities = new ArrayList<lq>();
    public final List<String> sounds = new ArrayList<String>();
    private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
    private final Map<List<Integer>, any> tiles = new HashMap<List<Integer>, any>();

    public yc(boolean remote)
    {
        this.I = remote;
    }

    private static List<Integer> key(int i, int j, int k)
    {
        return Arrays.asList(i, j, k);
    }

    // Whether the position is inside the world
    public boolean f(int i, int j, int k)
    {
        return j >= 0 && j < 256;
    }

    public int a(int i, int j, int k)
    {
        int[] block = blocks.get(key(i, j, k));
        return block == null ? 0 : block[0];
    }

    public int h(int i, int j, int k)
    {
        int[] block = blocks.get(key(i, j, k));
        return block == null ? 0 : block[1];
    }

    public Material g(int i, int j, int k)
    {
        int id = a(i, j, k);
        return id == 0 ? Material.air : amq.p[id].material;
    }

    // Whether a full solid cube stands there
    public boolean t(int i, int j, int k)
    {
        int id = a(i, j, k);
        return id != 0 && amq.p[id].isFullCube();
    }

    public any q(int i, int j, int k)
    {
        return tiles.get(key(i, j, k));
    }

    // Sets block and metadata: the tile entity of the block there before goes, the new one's is made
    public boolean d(int i, int j, int k, int id, int metadata)
    {
        any old = tiles.remove(key(i, j, k));
        if (old != null) old.onRemoved();
        if (id == 0)
        {
            blocks.remove(key(i, j, k));
            return true;
        }
        blocks.put(key(i, j, k), new int[] { id, metadata });
        any tile = amq.p[id].createTileEntity(this);
        if (tile != null) setTile(i, j, k, tile);
        return true;
    }

    public boolean c(int i, int j, int k, int metadata)
    {
        int[] block = blocks.get(key(i, j, k));
        if (block == null) return false;
        block[1] = metadata;
        return true;
    }

    public void setTile(int i, int j, int k, any tile)
    {
        tile.world = this;
        tile.l = i;
        tile.m = j;
        tile.n = k;
        tiles.put(key(i, j, k), tile);
    }

    public boolean d(lq entity)
    {
        entities.add(entity);
        return true;
    }

    public List<lq> a(Class<?> type, BoundingBox box)
    {
        List<lq> found = new ArrayList<lq>();
        for (lq entity : entities)
        {
            if (type.isInstance(entity) && box.intersects(entity.D)) found.add(entity);
        }
        return found;
    }

    public void a(lq entity, String sound, float volume, float pitch)
    {
        // Only the name is kept here; the game plays the sound to nearby players.
        sounds.add(sound);
    }

    // Particles are drawn only: nothing to keep
    public void a(String particle, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
    }

    // One living update of every entity, run on this world's side
    public void updateEntities()
    {
        FMLCommonHandler.instance().runAs(I ? Side.CLIENT : Side.SERVER, () ->
        {
            for (lq entity : new ArrayList<lq>(entities))
            {
                if (entity instanceof md) ((md) entity).c();
            }
        });
    }
}
