package unnamed;

/** Stand-in for one of the game's AI tasks that the guinea pig adds; it never starts. */
public class mz extends nc
{
    /**
     * Owner ignored; the game's task keeps it.
     */
    public mz(md owner)
    {
    }
}
