/*
 * Wraps a di value in byte streams: the first two constructors set its field a to
 * Version.packetChannel and open dos for writing, while the third reads that value's existing c
 * bytes through dis.
 */
package infestation.util;

import infestation.Version;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import unnamed.di;

public class Packet250Helper {
	private di packet = null;
	public ByteArrayOutputStream baos = null;
	public DataOutputStream dos = null;
	public ByteArrayInputStream bais = null;
	public DataInputStream dis = null;

	public Packet250Helper() {
		packet = new di();
		packet.a = Version.packetChannel;
		baos = new ByteArrayOutputStream();
		dos = new DataOutputStream(baos);
	}

	public Packet250Helper(boolean isChunkDataPacket) {
		packet = new di();
		packet.a = Version.packetChannel;
		packet.r = isChunkDataPacket;
		baos = new ByteArrayOutputStream();
		dos = new DataOutputStream(baos);
	}

	public Packet250Helper(di pack) {
		this.packet = pack;
		bais = new ByteArrayInputStream(pack.c);
		dis = new DataInputStream(bais);
	}

	/**
	 * This needs a writing constructor, because baos stays null otherwise; each call copies
	 * everything written so far into c and sets b to its length.
	 */
	public di getPacket() {
		packet.c = baos.toByteArray();
		packet.b = packet.c.length;
		return packet;
	}
}
