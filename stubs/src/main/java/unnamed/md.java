package unnamed;

import java.util.Random;

/**
 * Stand-in for the game's living entity: its texture, its AI tasks and the helpers they use, and
 * the living update, which runs the tasks on the server.
 */
public class md extends lq
{
    public String aG = "";
    public AITasks bn = new AITasks();
    private final LookHelper lookHelper = new LookHelper();
    private final Navigator navigator = new Navigator(this);

    public md(yc world)
    {
        super(world);
    }

    // Whether the AI tasks run
    public boolean be()
    {
        return false;
    }

    // Runs the AI tasks once
    protected void bl()
    {
        bn.update();
    }

    public void c()
    {
        // The game's living update also moves the entity; only the AI tasks run here.
        if (be() && !p.I) bl();
    }

    public LookHelper aw()
    {
        return lookHelper;
    }

    public Navigator az()
    {
        return navigator;
    }

    public int bp()
    {
        return 40;
    }

    public Random aB()
    {
        return aa;
    }
}
