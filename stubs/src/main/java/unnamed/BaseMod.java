package unnamed;

import java.util.Map;

import net.minecraft.client.Minecraft;

/** Stand-in for ModLoader's mod base: the hooks the host calls. */
public abstract class BaseMod
{
    public abstract void load();

    public abstract String getVersion();

    // Entity class to renderer, on the client
    public void addRenderer(Map map)
    {
    }

    public void clientCustomPayload(ayh handler, di packet)
    {
    }

    public void serverCustomPayload(iv handler, di packet)
    {
    }

    public void receiveCustomPacket(di packet)
    {
    }

    public void onClientLogin(qx player)
    {
    }

    public void clientConnect(ayh handler)
    {
    }

    public void clientDisconnect(ayh handler)
    {
    }

    // The tick hooks: false stops the hook
    public boolean onTickInGame(float partialTicks, Minecraft minecraft)
    {
        return false;
    }

    public boolean onTickInGUI(float partialTicks, Minecraft minecraft, aul screen)
    {
        return false;
    }
}
