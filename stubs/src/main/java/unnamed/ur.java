package unnamed;

/** Stand-in for the game's item stack: an item and how many. */
public class ur
{
    public final up item;
    public int a;

    public ur(up item)
    {
        this(item, 1);
    }

    public ur(up item, int count)
    {
        this.item = item;
        this.a = count;
    }
}
