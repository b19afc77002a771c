package unnamed;

/** Stand-in for the game's biomes. */
public enum yy
{
    d, f, g, h, i, n, r, s, w
}
