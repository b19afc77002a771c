package unnamed;

/** Stand-in for the game's model: the renderer has it draw an entity. */
public class axa
{
    public void render(lq entity, float partialTicks)
    {
    }
}
