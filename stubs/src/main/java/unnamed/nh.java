package unnamed;

/** Stand-in for one of the game's AI tasks that the guinea pig adds; it never starts. */
public class nh extends nc
{
    /**
     * Arguments ignored; the game's task keeps them.
     */
    public nh(md owner, Class<?> watched, float range)
    {
    }
}
