package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Stand-in for Forge's event bus: every listener gets each event; post tells whether one cancelled it. */
public class EventBus
{
    private final List<Consumer<Event>> listeners = new ArrayList<Consumer<Event>>();

    public void register(Consumer<Event> listener)
    {
        listeners.add(listener);
    }

    public boolean post(Event event)
    {
        // Listeners still run after a cancel here, while Forge skips them unless they ask for
        // cancelled events.
        for (Consumer<Event> listener : listeners) listener.accept(event);
        return event.isCanceled();
    }
}
