package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's watched entity data: values by ID. */
public class DataWatcher
{
    public final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public void a(int id, Object value)
    {
        // No check is made here, while the game throws on a reused ID or one above 31.
        values.put(id, value);
    }
}
