package unnamed;

/** Stand-in for the game's living-entity renderer: its model (i) draws the entity. */
public class bcj
{
    public axa i;
    public float shadowSize;

    public bcj(axa model, float shadowSize)
    {
        this.i = model;
        this.shadowSize = shadowSize;
    }

    public void a(md entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Model only; the game's renderer also places and turns the entity.
        i.render(entity, partialTicks);
    }

    public void a(lq entity, double x, double y, double z, float yaw, float partialTicks)
    {
        a((md) entity, x, y, z, yaw, partialTicks);
    }
}
