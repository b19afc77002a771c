package unnamed;

/** Stand-in for one of the game's menu screens. */
public class ayk extends aul
{
}
