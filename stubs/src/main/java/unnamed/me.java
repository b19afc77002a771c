package unnamed;

/** Stand-in for the game's kinds of spawned creature. */
public enum me
{
    b
}
