package unnamed;

/** Stand-in for the game's font renderer; the screens' drawing takes it and draws nothing. */
public class FontRenderer
{
}
