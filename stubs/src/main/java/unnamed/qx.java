package unnamed;

/** Stand-in for the game's player: the item in its hand. */
public class qx extends md
{
    public ur heldItem;

    public qx(yc world)
    {
        super(world);
    }
}
