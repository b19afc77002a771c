package unnamed;

/** Stand-in for the game's creative inventory tabs. */
public class tj
{
    public static final tj c = new tj();
    public static final tj f = new tj();
}
