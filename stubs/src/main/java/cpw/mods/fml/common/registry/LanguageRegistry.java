package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for FML's language registry: the names of blocks and items, by language. */
public class LanguageRegistry
{
    private static final LanguageRegistry instance = new LanguageRegistry();
    public final Map<String, Map<Object, String>> names = new LinkedHashMap<String, Map<Object, String>>();

    public static LanguageRegistry instance()
    {
        return instance;
    }

    public void addNameForObject(Object object, String language, String name)
    {
        if (!names.containsKey(language)) names.put(language, new LinkedHashMap<Object, String>());
        // Keys by the object itself and accepts any object, unlike FML, which keys by the object's
        // name and throws for anything but blocks, items and stacks.
        names.get(language).put(object, name);
    }
}
