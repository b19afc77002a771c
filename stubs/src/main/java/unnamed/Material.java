package unnamed;

/** Stand-in for the game's block material: whether it is solid. */
public class Material
{
    public static final Material air = new Material(false);
    public static final Material solid = new Material(true);
    public static final Material plant = new Material(false);

    private final boolean isSolid;

    public Material(boolean isSolid)
    {
        this.isSolid = isSolid;
    }

    public boolean a()
    {
        return isSolid;
    }
}
