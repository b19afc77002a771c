package unnamed;

/** Stand-in for the game's item class that fertilises plants. */
public class ty extends up
{
    public ty(int id)
    {
        super(id);
    }
}
