/*
 * Each handler reads three ints (x, y, z) from the helper's dis, checks them with world.f, fetches
 * the object from world.q and passes the same helper to the matching method if that object
 * implements ISynchronizedTile. The three methods differ only in that final call. Because the
 * coordinates are already consumed, the tile reads only the bytes after them, so the helper must
 * come from its reading constructor.
 */
package infestation.util;

import infestation.tile.ISynchronizedTile;

import java.io.IOException;

import unnamed.any;
import unnamed.yc;

public class PacketHandler {
	public static class ID {
		public static int TileDescription = 500;
		public static int TileUpdate = 501;
		public static int TileInfo = 502;
	}

	public static void handleDescriptionPacket(Packet250Helper packet, yc world) throws IOException {
		int x = packet.dis.readInt();
		int y = packet.dis.readInt();
		int z = packet.dis.readInt();

		// A false result skips the tile and leaves the rest of the payload unread.
		if (world.f(x, y, z)) {
			any tile = world.q(x, y, z);
			if (tile instanceof ISynchronizedTile)
				((ISynchronizedTile)tile).handleDescriptionPacket(packet);
		}
	}

	public static void handleUpdatePacket(Packet250Helper packet, yc world) throws IOException {
		int x = packet.dis.readInt();
		int y = packet.dis.readInt();
		int z = packet.dis.readInt();

		if (world.f(x, y, z)) {
			any tile = world.q(x, y, z);
			if (tile instanceof ISynchronizedTile)
				((ISynchronizedTile)tile).handleUpdatePacket(packet);
		}
	}

	public static void handleInfoPacket(Packet250Helper packet, yc world) throws IOException {
		int x = packet.dis.readInt();
		int y = packet.dis.readInt();
		int z = packet.dis.readInt();

		if (world.f(x, y, z)) {
			any tile = world.q(x, y, z);
			if (tile instanceof ISynchronizedTile)
				((ISynchronizedTile)tile).handleInfoPacket(packet);
		}
	}
}
