package cpw.mods.fml.client.registry;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.TileEntityRenderer;

/** Stand-in for FML's client registry: a tile entity's name, as GameRegistry keeps it, and its renderer. */
public class ClientRegistry
{
    public static final Map<Class<?>, TileEntityRenderer> renderers = new LinkedHashMap<Class<?>, TileEntityRenderer>();

    public static void registerTileEntity(Class<?> tileClass, String name, TileEntityRenderer renderer)
    {
        GameRegistry.registerTileEntity(tileClass, name);
        renderers.put(tileClass, renderer);
    }
}
