package net.minecraftforge.event;

/** Stand-in for Forge's event: a listener may cancel it or give it a result. */
public class Event
{
    private boolean canceled = false;
    private boolean result = false;

    public boolean isCanceled()
    {
        return canceled;
    }

    public void setCanceled(boolean canceled)
    {
        this.canceled = canceled;
    }

    public boolean hasResult()
    {
        return result;
    }

    // A listener handled the event itself
    public void setResult()
    {
        result = true;
    }
}
