package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;

/** Stand-in for ModLoader: the client, its logger, the mods' tick hooks and entity renderers. */
public class ModLoader
{
    public static Minecraft minecraft;
    public static final Set<BaseMod> gameTicks = new LinkedHashSet<BaseMod>();
    public static final Set<BaseMod> guiTicks = new LinkedHashSet<BaseMod>();
    public static final Map renderers = new HashMap();
    private static final Logger logger = Logger.getLogger("ModLoader");

    public static Minecraft getMinecraftInstance()
    {
        // Null until something assigns minecraft, unlike ModLoader, which finds the running client
        // itself.
        return minecraft;
    }

    public static Logger getLogger()
    {
        return logger;
    }
}
