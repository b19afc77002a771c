package unnamed;

import java.util.Random;

/**
 * Stand-in for the game's entity: its world, position, turn, size and box, its rider and mount,
 * its random numbers and watched data.
 */
public class lq
{
    public yc p;
    public double t, u, v;
    public float z, pitch;
    public float N = 0.6F, O = 1.8F;
    public BoundingBox D = new BoundingBox(0, 0, 0, 0, 0, 0);
    // The entity riding this one, and the one this one rides
    public lq n, riding;
    public Random aa = new Random();
    public DataWatcher ag = new DataWatcher();

    public lq(yc world)
    {
        this.p = world;
        a();
    }

    // Sets up the watched data
    protected void a()
    {
    }

    // Size: width and height
    public void a(float width, float height)
    {
        N = width;
        O = height;
        b(t, u, v, z, pitch);
    }

    // Position and turn
    public void b(double x, double y, double zPos, float yaw, float pitch)
    {
        t = x;
        u = y;
        v = zPos;
        z = yaw;
        this.pitch = pitch;
        D = new BoundingBox(x - N / 2, y, zPos - N / 2, x + N / 2, y + O, zPos + N / 2);
    }

    public boolean S()
    {
        return true;
    }

    // A player right-clicks the entity; true when it used the click
    public boolean a(qx player)
    {
        return false;
    }

    // Mounts the given entity
    public void a(lq mount)
    {
        // Always mounts here; the game's entity dismounts instead when given null or its current
        // mount.
        riding = mount;
        mount.n = this;
    }

    // Drops the stack in the world, the given height above the entity
    public void a(ur stack, float height)
    {
        ItemEntity item = new ItemEntity(p, stack);
        item.b(t, u + height, v, 0.0F, 0.0F);
        p.d(item);
    }

    // Reads and writes the entity's saved data: the stand-in saves no entities
    public void a(bq tag)
    {
    }

    public void b(bq tag)
    {
    }
}
