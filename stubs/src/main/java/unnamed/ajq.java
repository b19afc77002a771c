package unnamed;

/** Stand-in for the game's crops block: fertilising grows it fully (metadata 7). */
public class ajq extends amq
{
    public ajq(int id)
    {
        super(id, Material.plant);
    }

    public void c_(yc world, int i, int j, int k)
    {
        world.c(i, j, k, 7);
    }
}
