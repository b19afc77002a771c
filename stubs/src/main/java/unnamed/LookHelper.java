package unnamed;

/** Stand-in for the game's look helper: the entity a living entity looks at. */
public class LookHelper
{
    public lq target;

    public void a(lq target, float yawSpeed, float pitchSpeed)
    {
        // The two speeds are ignored here.
        this.target = target;
    }
}
