package unnamed;

/** Stand-in for the game's animal: wheat puts a grown animal in love. */
public abstract class ox extends ln
{
    public int inLove;

    public ox(yc world)
    {
        super(world);
    }

    public boolean a(qx player)
    {
        ur held = player.heldItem;
        if (held != null && held.item == up.T && age == 0 && inLove <= 0)
        {
            // Creative players also lose wheat here, unlike the game.
            held.a--;
            inLove = 600;
            return true;
        }
        return super.a(player);
    }
}
