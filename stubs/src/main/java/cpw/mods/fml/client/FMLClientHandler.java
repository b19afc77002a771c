package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;

/** Stand-in for FML's client handler: the client. */
public class FMLClientHandler
{
    private static final FMLClientHandler instance = new FMLClientHandler();

    public static FMLClientHandler instance()
    {
        return instance;
    }

    public Minecraft getClient()
    {
        return ModLoader.getMinecraftInstance();
    }
}
