package unnamed;

/** Stand-in for the game's player on the server. */
public class iq extends qx
{
    public iq(yc world)
    {
        super(world);
    }
}
