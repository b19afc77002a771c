/*
 * A block that creates its tile entity by reflection from the class given to its constructor and
 * reports the given fullCube flag. Its id is read from and written to the config under
 * blockIDGeneric. BlockStreamPlayer reuses all of this with its own id and its own screen.
 */
package infestation.block;

import infestation.gui.GuiGenericSelector;
import infestation.tile.TileGeneric;

import java.util.Properties;

import unnamed.Material;
import unnamed.ModLoader;
import unnamed.amq;
import unnamed.any;
import unnamed.qx;
import unnamed.yc;

/**
 * Block that holds a tile entity of the class it is given. The Generic block shows a piece of
 * furniture; right-clicking it on the client opens the furniture selector.
 */
public class BlockGeneric extends amq
{
    /**
     * Default used when the config has no blockIDGeneric entry.
     */
    public static int id = 2436;

    public static void loadID(Properties properties) {
        // A missing blockIDGeneric keeps the current id. A non-numeric value throws
        // NumberFormatException.
        id = Integer.parseInt(properties.getProperty("blockIDGeneric", id + ""));
    }

    public static void saveID(Properties properties) {
        properties.setProperty("blockIDGeneric", id + "");
    }

    private Class tileClass;
    private boolean fullCube;

    /**
     * tileClass must have a public no-argument constructor; otherwise createTileEntity prints the
     * error and returns null.
     */
    public BlockGeneric(int id, Class tileClass, boolean fullCube) {
        super(id, Material.solid);
        this.tileClass = tileClass;
        this.fullCube = fullCube;
    }

    @Override
    public boolean isFullCube() {
        return fullCube;
    }

    @Override
    public any createTileEntity(yc world) {
        try {
            // newInstance runs the no-argument constructor. Any failure, including the cast, is
            // caught, so the caller gets null rather than an exception.
            return (any) tileClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean onActivated(yc world, int i, int j, int k, qx entityplayer) {
        // The tile at the clicked position is cast to TileGeneric, so a tile of any other class
        // there throws ClassCastException. The method returns true whatever world.I is.
        if (world.I) ModLoader.getMinecraftInstance().a(new GuiGenericSelector((TileGeneric) world.q(i, j, k)));
        return true;
    }
}
