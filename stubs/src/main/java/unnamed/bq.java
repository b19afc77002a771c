package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's saved data compound: values by name. */
public class bq
{
    private final Map<String, Object> values = new HashMap<String, Object>();

    public void setString(String name, String value)
    {
        values.put(name, value);
    }

    public String getString(String name)
    {
        Object value = values.get(name);
        return value == null ? "" : (String) value;
    }

    public void setInt(String name, int value)
    {
        values.put(name, value);
    }

    public int getInt(String name)
    {
        Object value = values.get(name);
        return value == null ? 0 : (Integer) value;
    }
}
