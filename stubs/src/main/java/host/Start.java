package host;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.amq;
import unnamed.up;

/**
 * The start: does the host's part, FML's pre-init and ModLoader's load (and on the client the
 * renderers), then prints what the host holds. Arguments: client (default) or server, and the
 * folder of the game and config directories (default run).
 */
public class Start
{
    public static void main(String[] args) throws Exception
    {
        Side side = args.length > 0 && args[0].equals("server") ? Side.SERVER : Side.CLIENT;
        File folder = new File(args.length > 1 ? args[1] : "run");
        load(side, folder);

        System.out.println("Side: " + side);
        for (amq block : GameRegistry.blocks) System.out.println("Block " + block.cm + ": " + block.name);
        for (up item : up.byId) if (item != null && !item.name.isEmpty()) System.out.println("Item " + item.cj + ": " + item.name + " " + item.getTextureFile());
        for (Class<?> tile : GameRegistry.tileEntities.keySet())
            System.out.println("Tile entity " + GameRegistry.tileEntities.get(tile) + ": " + tile.getName() + ", renderer " + ClientRegistry.renderers.get(tile));
        for (Class<?> entity : EntityRegistry.globalIDs.keySet())
            System.out.println("Entity " + EntityRegistry.globalIDs.get(entity) + " (mod " + EntityRegistry.modIDs.get(entity) + "): " + EntityRegistry.names.get(entity) + ", renderer " + ModLoader.renderers.get(entity));
        for (Object[] spawn : EntityRegistry.spawns)
            System.out.println("Spawn " + ((Class<?>) spawn[0]).getSimpleName() + ": weight " + spawn[1] + ", " + spawn[2] + " to " + spawn[3] + ", " + spawn[4] + " in " + Arrays.toString((Object[]) spawn[5]));
        for (Object[] recipe : GameRegistry.recipes)
            System.out.println("Recipe for " + ((unnamed.ur) recipe[0]).item.name + ": " + Arrays.toString((Object[]) recipe[1]));
        for (Map.Entry<Object, String> name : LanguageRegistry.instance().names.get("en_US").entrySet())
            System.out.println("Name en_US: " + name.getKey().getClass().getSimpleName() + " = " + name.getValue());
        if (side == Side.CLIENT) System.out.println("Sounds: " + ModLoader.getMinecraftInstance().A.sounds);
        System.out.println("Channels: " + NetworkRegistry.instance().channels.keySet());
        System.out.println("Tick hooks: in game " + ModLoader.gameTicks + ", in screens " + ModLoader.guiTicks);
        System.out.println("Config: " + new File(new File(folder, "config"), "Infestation.properties").getAbsolutePath());
    }

    // Loads the mod as the host does on the given side, with the game and config directories under the folder
    public static BaseMod load(Side side, File folder) throws Exception
    {
        File config = new File(folder, "config");
        config.mkdirs();
        Minecraft.setGameDirectory(folder);
        MinecraftServer.instance = new MinecraftServer();
        ModLoader.minecraft = side == Side.CLIENT ? new Minecraft() : null;
        FMLCommonHandler.instance().setEffectiveSide(side);

        Object fmlMod = Class.forName("unnamed.InfestationMod").newInstance();
        // Only PreInit methods are called here, while FML goes on to its Init and PostInit phases.
        for (Method method : fmlMod.getClass().getMethods())
        {
            if (method.isAnnotationPresent(Mod.PreInit.class)) method.invoke(fmlMod, new FMLPreInitializationEvent(config));
        }

        BaseMod mod = (BaseMod) Class.forName("unnamed.mod_Infestation").newInstance();
        mod.load();
        if (side == Side.CLIENT) mod.addRenderer(ModLoader.renderers);
        return mod;
    }
}
