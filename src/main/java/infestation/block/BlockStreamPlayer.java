/*
 * The Generic block with its own config key blockIDStreamPlayer and default id 2437; a click opens
 * the stream player screen instead of the furniture selector. Its static id and its loadID and
 * saveID hide the parent's, so the two blocks keep separate ids.
 */
package infestation.block;

import infestation.gui.GuiStreamPlayer;
import infestation.tile.TileStreamPlayer;

import java.util.Properties;

import unnamed.ModLoader;
import unnamed.qx;
import unnamed.yc;

/**
 * The stream player's block: right-clicking it on the client opens its screen.
 */
public class BlockStreamPlayer extends BlockGeneric
{
    public static int id = 2437;

    public static void loadID(Properties properties) {
        // A missing blockIDStreamPlayer keeps the current id. A non-numeric value throws
        // NumberFormatException.
        id = Integer.parseInt(properties.getProperty("blockIDStreamPlayer", id + ""));
    }

    public static void saveID(Properties properties) {
        properties.setProperty("blockIDStreamPlayer", id + "");
    }

    public BlockStreamPlayer(int id, Class tileClass, boolean fullCube) {
        super(id, tileClass, fullCube);
    }

    @Override
    public boolean onActivated(yc world, int i, int j, int k, qx entityplayer) {
        // For this cast to succeed, the tileClass passed to the constructor must be
        // TileStreamPlayer.
        if (world.I) ModLoader.getMinecraftInstance().a(new GuiStreamPlayer((TileStreamPlayer) world.q(i, j, k)));
        return true;
    }
}
