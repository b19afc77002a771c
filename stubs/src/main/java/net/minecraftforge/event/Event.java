package net.minecraftforge.event;

/** Stand-in for Forge's event: a listener may cancel it or give it a result, DEFAULT until then. */
public class Event
{
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled = false;
    private Result result = Result.DEFAULT;

    public boolean isCanceled()
    {
        return canceled;
    }

    /**
     * Any event can be cancelled here, while Forge throws for an event that is not marked
     * cancelable.
     */
    public void setCanceled(boolean canceled)
    {
        this.canceled = canceled;
    }

    public Result getResult()
    {
        return result;
    }

    public void setResult(Result result)
    {
        this.result = result;
    }
}
