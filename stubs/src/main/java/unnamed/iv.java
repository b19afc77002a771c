package unnamed;

/** Stand-in for the game's server end of a player's connection. */
public class iv
{
    private final iq player;

    public iv(iq player)
    {
        this.player = player;
    }

    public iq getPlayer()
    {
        return player;
    }
}
