package unnamed;

/** Stand-in for the game's path finder: a path reaches any entity in the same world. */
public class Navigator
{
    private final md owner;
    public lq target;
    public float speed;

    public Navigator(md owner)
    {
        this.owner = owner;
    }

    // Heads for the target; false when no path leads there
    public boolean moveTo(lq target, float speed)
    {
        // Only p is compared here, while the game's path finder searches for a route and can fail.
        if (target.p != owner.p) return false;
        this.target = target;
        this.speed = speed;
        return true;
    }
}
