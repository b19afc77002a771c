package unnamed;

/** Stand-in for the game's cocoa block: its metadata keeps the direction in the two low bits. */
public class aju extends amq
{
    public aju(int id)
    {
        super(id, Material.plant);
    }

    public static int e(int metadata)
    {
        return metadata & 3;
    }
}
