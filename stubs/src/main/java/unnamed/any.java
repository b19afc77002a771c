package unnamed;

/** Stand-in for the game's tile entity: its world and position (l, m, n), saved with the world. */
public class any
{
    public yc world;
    public int l, m, n;

    // The tile changed: the stand-in saves whole worlds, so there is nothing to mark
    public void d()
    {
    }

    // Its block went from the world
    public void onRemoved()
    {
    }

    public void save(bq tag)
    {
        // The game's tile entity also saves its kind under "id".
        tag.setInt("x", l);
        tag.setInt("y", m);
        tag.setInt("z", n);
    }

    public void load(bq tag)
    {
        l = tag.getInt("x");
        m = tag.getInt("y");
        n = tag.getInt("z");
    }
}
