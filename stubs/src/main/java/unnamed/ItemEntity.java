package unnamed;

/** Stand-in for the game's dropped item: a stack lying in the world. */
public class ItemEntity extends lq
{
    public final ur stack;

    public ItemEntity(yc world, ur stack)
    {
        super(world);
        this.stack = stack;
    }
}
