package net.minecraft.server;

import java.util.logging.Logger;

import unnamed.iq;
import unnamed.iv;
import unnamed.yc;

/** Stand-in for the game's server: its logger (a), its world, and the player on it. */
public class MinecraftServer
{
    public static Logger a = Logger.getLogger("Minecraft");
    public static MinecraftServer instance;

    public final yc world = new yc(false);
    public final iv handler = new iv(new iq(world));
}
