package cpw.mods.fml.common.modloader;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.server.MinecraftServer;

import unnamed.BaseMod;
import unnamed.ModLoader;

/** Stand-in for FML's ModLoader helper: a mod's packet handler and its tick hooks. */
public class ModLoaderHelper
{
    // Hands a packet to the mod's server or client payload hook
    public static NetworkRegistry.Handler buildPacketHandlerFor(BaseMod mod)
    {
        return (packet, side) ->
        {
            if (side == Side.SERVER) mod.serverCustomPayload(MinecraftServer.instance.handler, packet);
            else mod.clientCustomPayload(ModLoader.getMinecraftInstance().netHandler, packet);
        };
    }

    /**
     * useClock is ignored in both tick methods here, while ModLoader uses it to choose between one
     * call per game tick and one per rendered frame.
     */
    public static void updateStandardTicks(BaseMod mod, boolean enable, boolean useClock)
    {
        if (enable) ModLoader.gameTicks.add(mod);
        else ModLoader.gameTicks.remove(mod);
    }

    public static void updateGUITicks(BaseMod mod, boolean enable, boolean useClock)
    {
        if (enable) ModLoader.guiTicks.add(mod);
        else ModLoader.guiTicks.remove(mod);
    }
}
