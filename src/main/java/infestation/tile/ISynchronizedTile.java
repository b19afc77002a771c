/*
 * The three packet handlers a tile implements so that packets addressed to its position reach it.
 * Each reads the rest of its packet from packet.dis and may throw IOException when the data runs
 * short.
 */
package infestation.tile;

import infestation.util.Packet250Helper;

import java.io.IOException;

/**
 * A tile that PacketHandler hands its packets to; x, y and z are read already.
 */
public interface ISynchronizedTile
{
    public void handleDescriptionPacket(Packet250Helper packet) throws IOException;

    public void handleUpdatePacket(Packet250Helper packet) throws IOException;

    public void handleInfoPacket(Packet250Helper packet) throws IOException;
}
