package unnamed;

import java.util.Random;

/** Stand-in for the game's item: its ID, icon, stack size, tab and name, and its two uses. */
public class up
{
    public static final up[] byId = new up[32000];
    protected static Random d = new Random();

    public static final up T = new up(40);
    public static final up aq = new up(78);

    public final int cj;
    public int ck = 64;
    public int icon;
    public tj tab;
    public String name = "";

    public up(int id)
    {
        // No offset here; the game's item adds 256 to its ID.
        this.cj = id;
        byId[id] = this;
    }

    public up c(int icon)
    {
        this.icon = icon;
        return this;
    }

    public up a(tj tab)
    {
        this.tab = tab;
        return this;
    }

    public up b(String name)
    {
        this.name = name;
        return this;
    }

    // The sheet that holds the item's icon
    public String getTextureFile()
    {
        // Forge's item names the game's item sheet instead.
        return "";
    }

    // Used on the side l of a block; true when it did something
    public boolean a(ur stack, qx player, yc world, int i, int j, int k, int l, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    // Used in the air; gives the stack that stays in the hand
    public ur a(ur stack, yc world, qx player)
    {
        return stack;
    }
}
