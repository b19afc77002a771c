package unnamed;

/** Stand-in for the game's stem block: fertilising grows it fully (metadata 7). */
public class ami extends amq
{
    public ami(int id)
    {
        super(id, Material.plant);
    }

    public void l(yc world, int i, int j, int k)
    {
        world.c(i, j, k, 7);
    }
}
