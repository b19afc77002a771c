package unnamed;

/**
 * Stand-in for the game's block: its ID in the block list, its material, what it makes when
 * placed or right-clicked, and the few blocks of the game that the mod names.
 */
public class amq
{
    public static final amq[] p = new amq[4096];

    public static final amq A = new amq(1, Material.solid);
    public static final amq x = new amq(2, Material.solid);
    public static final amq aC = new ajq(3);
    public static final amq bv = new ami(4);
    public static final amq bw = new ami(5);
    public static final amq bS = new aju(6);
    // Tall grass: it stays only on grass
    public static final amq aa = new amq(7, Material.plant)
    {
        public boolean d(yc world, int i, int j, int k)
        {
            return world.a(i, j - 1, k) == amq.x.cm;
        }
    };

    public final int cm;
    public final Material material;
    public String name = "";

    public amq(int id, Material material)
    {
        this.cm = id;
        this.material = material;
        // A taken ID is overwritten here; the game's block throws instead.
        p[id] = this;
    }

    public amq b(String name)
    {
        this.name = name;
        return this;
    }

    public amq r()
    {
        return this;
    }

    // Whether the block may be placed there: only into air
    public boolean b(yc world, int i, int j, int k)
    {
        // Only air counts here; the game's block may also replace water or tall grass.
        return world.a(i, j, k) == 0;
    }

    // Whether the block may stay there
    public boolean d(yc world, int i, int j, int k)
    {
        return true;
    }

    public boolean isFullCube()
    {
        return material.a();
    }

    // The tile entity that the block makes when it is placed, or null
    public any createTileEntity(yc world)
    {
        return null;
    }

    // A player right-clicks the block; true when the block used the click
    public boolean onActivated(yc world, int i, int j, int k, qx player)
    {
        return false;
    }
}
