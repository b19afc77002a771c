package unnamed;

/** Stand-in for the game's tile entity renderer base; binding a texture draws nothing. */
public abstract class TileEntityRenderer
{
    public abstract void renderAt(any tile, double x, double y, double z, float partialTicks);

    protected void bindTexture(String path)
    {
    }
}
