package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.amq;
import unnamed.ur;

/** Stand-in for FML's game registry: blocks, tile entity names and recipes. */
public class GameRegistry
{
    public static final List<amq> blocks = new ArrayList<amq>();
    public static final Map<Class<?>, String> tileEntities = new LinkedHashMap<Class<?>, String>();
    // Each recipe: what it makes, then its pattern and keys
    public static final List<Object[]> recipes = new ArrayList<Object[]>();

    public static void registerBlock(amq block)
    {
        blocks.add(block);
    }

    public static void registerTileEntity(Class<?> tileClass, String name)
    {
        tileEntities.put(tileClass, name);
    }

    /**
     * Only the pair is stored here, while FML turns the pattern into a shaped recipe in the
     * crafting manager.
     */
    public static void addRecipe(ur output, Object[] pattern)
    {
        recipes.add(new Object[] { output, pattern });
    }
}
