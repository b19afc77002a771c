package unnamed;

/** Stand-in for the game's AI task; this base never starts. */
public class nc
{
    public int mutexBits;

    // Whether the task may start
    public boolean a()
    {
        // Fixed here; the game's base task leaves it abstract.
        return false;
    }

    // Whether the running task goes on
    public boolean b()
    {
        return a();
    }

    public void c()
    {
    }

    // The task ends
    public void d()
    {
    }

    // One update of the running task
    public void e()
    {
    }

    public void a(int mutexBits)
    {
        this.mutexBits = mutexBits;
    }
}
