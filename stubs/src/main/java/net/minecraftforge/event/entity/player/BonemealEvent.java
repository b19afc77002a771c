package net.minecraftforge.event.entity.player;

import net.minecraftforge.event.Event;

import unnamed.qx;
import unnamed.yc;

/** Stand-in for Forge's event of a player fertilising the block at x, y, z. */
public class BonemealEvent extends Event
{
    public final qx player;
    public final yc world;
    public final int x, y, z, side;

    public BonemealEvent(qx player, yc world, int x, int y, int z, int side)
    {
        this.player = player;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.side = side;
    }
}
