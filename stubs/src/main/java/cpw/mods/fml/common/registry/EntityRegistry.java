package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.me;
import unnamed.yy;

/** Stand-in for FML's entity registry: entity IDs by class, and the spawns. */
public class EntityRegistry
{
    public static final Map<Class<?>, Integer> globalIDs = new LinkedHashMap<Class<?>, Integer>();
    public static final Map<Class<?>, Integer> modIDs = new LinkedHashMap<Class<?>, Integer>();
    public static final Map<Class<?>, String> names = new LinkedHashMap<Class<?>, String>();
    // Each spawn: class, weight, least and most in a group, kind, biomes
    public static final List<Object[]> spawns = new ArrayList<Object[]>();

    public static void registerGlobalEntityID(Class<?> entityClass, String name, int id)
    {
        globalIDs.put(entityClass, id);
        names.put(entityClass, name);
    }

    /**
     * The mod, tracking range, update frequency and velocity flag are ignored here, while FML uses
     * them to track the entity for clients.
     */
    public static void registerModEntity(Class<?> entityClass, String name, int id, Object mod, int trackingRange,
            int updateFrequency, boolean sendsVelocityUpdates)
    {
        modIDs.put(entityClass, id);
        names.put(entityClass, name);
    }

    public static void addSpawn(Class<?> entityClass, int weight, int min, int max, me kind, yy[] biomes)
    {
        spawns.add(new Object[] { entityClass, weight, min, max, kind, biomes });
    }
}
