package unnamed;

/** Stand-in for the game's client end of the connection. */
public class ayh
{
}
