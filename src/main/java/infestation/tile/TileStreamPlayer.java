/*
 * A tile holding a stream URL, a play flag and a volume, saved in NBT and kept in step by packets
 * in the layout of getUpdatePacket. When world.I is false, received values are stored and sent to
 * every client. Otherwise they are stored and passed to ManagerStream, where ManagerStreamThread
 * picks them up. Description packets use the same handler, and removing the tile with world.I true
 * drops its stream.
 */
package infestation.tile;

import cpw.mods.fml.common.network.NetworkRegistry;

import infestation.streamplayer.ManagerStream;
import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.IOException;

import unnamed.any;
import unnamed.bq;

/**
 * The stream player's tile: the MP3 stream URL, whether it plays, and its volume (0 to 1000).
 */
public class TileStreamPlayer extends any implements ISynchronizedTile
{
    public String streamUrl = "";
    public boolean playing = false;
    /**
     * At ManagerStreamThread's scale, 100 gives an amplitude of 0.1 next to the block, about −20
     * dB.
     */
    public int volume = 100;

    /**
     * Layout: ID, x, y, z, then int volume, int playing (0 or 1), UTF URL, as ItemStreamPlayer's
     * description packet.
     */
    public Packet250Helper getUpdatePacket() {
        Packet250Helper packet = new Packet250Helper(true);
        // Writes go to the helper's own stream. An IOException is printed, and the packet is
        // returned with whatever was written.
        try {
            packet.dos.writeInt(PacketHandler.ID.TileUpdate);
            packet.dos.writeInt(l);
            packet.dos.writeInt(m);
            packet.dos.writeInt(n);
            packet.dos.writeInt(volume);
            packet.dos.writeInt(playing ? 1 : 0);
            packet.dos.writeUTF(streamUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return packet;
    }

    // Same layout as the update packet
    public void handleDescriptionPacket(Packet250Helper packet) throws IOException {
        // So a description packet must carry exactly the update layout after the position.
        handleUpdatePacket(packet);
    }

    /**
     * The server takes the values and passes them on to every client; a client takes them and
     * starts, changes or stops its stream.
     */
    public void handleUpdatePacket(Packet250Helper packet) throws IOException {
        // Read order must match getUpdatePacket's write order: volume, playing flag, URL.
        volume = packet.dis.readInt();
        // Any non-zero value counts as playing.
        playing = packet.dis.readInt() != 0;
        streamUrl = packet.dis.readUTF();

        // On the other branch, setStream keys the stream by this tile's position, replacing what
        // the block played before.
        if (!world.I) NetworkRegistry.instance().sendToClients(getUpdatePacket().getPacket());
        else ManagerStream.setStream(l, m, n, streamUrl, volume, playing);
    }

    // Nothing sends an info packet for this tile
    public void handleInfoPacket(Packet250Helper packet) throws IOException {
    }

    // The block went: its stream stops
    @Override
    public void onRemoved() {
        // The stream entry is removed only when world.I is true.
        if (world.I) ManagerStream.removeStream(l, m, n);
    }

    @Override
    public void save(bq nbttagcompound) {
        super.save(nbttagcompound);
        nbttagcompound.setString("streamUrl", streamUrl);
        // Stored as 0 or 1, which load reads back with a non-zero test.
        nbttagcompound.setInt("playing", playing ? 1 : 0);
        nbttagcompound.setInt("volume", volume);
    }

    @Override
    public void load(bq nbttagcompound) {
        super.load(nbttagcompound);
        streamUrl = nbttagcompound.getString("streamUrl");
        playing = nbttagcompound.getInt("playing") != 0;
        volume = nbttagcompound.getInt("volume");
    }
}
