package unnamed;

/** Stand-in for one of the game's AI tasks that the guinea pig adds; it never starts. */
public class od extends nc
{
    /**
     * Arguments ignored; the game's task keeps them.
     */
    public od(md owner, float speed, int itemID, boolean flag)
    {
    }
}
