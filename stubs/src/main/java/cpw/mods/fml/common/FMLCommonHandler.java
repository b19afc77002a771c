package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

/** Stand-in for FML's common handler: the side that the host is running code for. */
public class FMLCommonHandler
{
    private static final FMLCommonHandler instance = new FMLCommonHandler();
    private Side side = Side.CLIENT;

    public static FMLCommonHandler instance()
    {
        return instance;
    }

    /**
     * Set by callers and CLIENT by default here, while FML works the effective side out from the
     * thread that is running.
     */
    public Side getEffectiveSide()
    {
        return side;
    }

    public void setEffectiveSide(Side side)
    {
        this.side = side;
    }

    // Runs the code for the given side, then goes back to the side before
    public void runAs(Side side, Runnable code)
    {
        Side before = this.side;
        this.side = side;
        try
        {
            code.run();
        } finally
        {
            this.side = before;
        }
    }
}
