package cpw.mods.fml.common.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.HashMap;
import java.util.Map;

import unnamed.ModLoader;
import unnamed.di;

/**
 * Stand-in for FML's network registry: the handler of each channel, and the delivery of a packet
 * to the server or to the clients, on the side it reaches.
 */
public class NetworkRegistry
{
    public interface Handler
    {
        void receive(di packet, Side side);
    }

    private static final NetworkRegistry instance = new NetworkRegistry();
    public final Map<String, Handler> channels = new HashMap<String, Handler>();

    public static NetworkRegistry instance()
    {
        return instance;
    }

    public void registerChannel(Handler handler, String channel)
    {
        channels.put(channel, handler);
    }

    public void sendToServer(di packet)
    {
        deliver(packet, Side.SERVER);
    }

    // A dedicated server has no client to reach
    public void sendToClients(di packet)
    {
        if (ModLoader.getMinecraftInstance() != null) deliver(packet, Side.CLIENT);
    }

    /**
     * Delivery here is in-process with no network: the handler runs at once, under the receiving
     * side, and a packet whose channel has no handler is dropped.
     */
    private void deliver(di packet, Side side)
    {
        Handler handler = channels.get(packet.a);
        if (handler != null) FMLCommonHandler.instance().runAs(side, () -> handler.receive(packet, side));
    }
}
