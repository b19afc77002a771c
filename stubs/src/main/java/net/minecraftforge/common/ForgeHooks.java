package net.minecraftforge.common;

import unnamed.amq;
import unnamed.yc;

/** Stand-in for Forge's hooks: planting on grass puts a plant there where it can stay. */
public class ForgeHooks
{
    /**
     * Always places amq.aa here, while Forge picks a plant at random from a weighted list.
     */
    public static void plantGrass(yc world, int x, int y, int z)
    {
        if (amq.aa.d(world, x, y, z)) world.d(x, y, z, amq.aa.cm, 0);
    }
}
