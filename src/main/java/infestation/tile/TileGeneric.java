/*
 * A tile holding one model name, saved in NBT under modelName and kept in step by description
 * packets. When world.I is false, a received name is stored and sent on to every client in the
 * same layout; otherwise it is only stored. Update and info packets are accepted and ignored.
 */
package infestation.tile;

import cpw.mods.fml.common.network.NetworkRegistry;

import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.IOException;

import unnamed.any;
import unnamed.bq;

/**
 * The Generic block's tile: the name of the furniture model it shows.
 */
public class TileGeneric extends any implements ISynchronizedTile
{
    public String modelName = "";

    /**
     * Layout after x, y, z: the name as UTF, as ItemGeneric and GuiGenericSelector write it. The
     * server takes the name and passes it on to every client.
     */
    public void handleDescriptionPacket(Packet250Helper packet) throws IOException {
        modelName = packet.dis.readUTF();

        // This branch builds a new packet from the tile's own position and the name just read,
        // rather than forwarding the incoming one.
        if (!world.I) {
            Packet250Helper description = new Packet250Helper(true);
            // Same layout the handler reads: ID, x, y, z, then the name as UTF.
            description.dos.writeInt(PacketHandler.ID.TileDescription);
            description.dos.writeInt(l);
            description.dos.writeInt(m);
            description.dos.writeInt(n);
            description.dos.writeUTF(modelName);
            NetworkRegistry.instance().sendToClients(description.getPacket());
        }
    }

    // The name is all the tile keeps, so update and info packets carry nothing for it
    public void handleUpdatePacket(Packet250Helper packet) throws IOException {
    }

    public void handleInfoPacket(Packet250Helper packet) throws IOException {
    }

    @Override
    public void save(bq nbttagcompound) {
        super.save(nbttagcompound);
        nbttagcompound.setString("modelName", modelName);
    }

    @Override
    public void load(bq nbttagcompound) {
        super.load(nbttagcompound);
        modelName = nbttagcompound.getString("modelName");
    }
}
