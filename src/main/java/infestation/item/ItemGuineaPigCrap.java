/*
 * Applies this item to the clicked block. A Forge BonemealEvent is posted first. Only if the event
 * is neither cancelled nor allowed does the code compare the block id against amq.bw, amq.bv,
 * amq.aC, amq.bS and amq.x and run a routine for that block, lowering the stack's a field only
 * when world.I is false. For amq.x it makes 128 random-walk attempts starting above the block, and
 * any other block returns false.
 */
package infestation.item;

import java.util.Properties;

import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.Event;
import net.minecraftforge.event.entity.player.BonemealEvent;

import unnamed.ajq;
import unnamed.aju;
import unnamed.ami;
import unnamed.amq;
import unnamed.qx;
import unnamed.tj;
import unnamed.ty;
import unnamed.ur;
import unnamed.yc;

public class ItemGuineaPigCrap extends ty
{
    public static int		id	= 2439;
    public static void loadID(Properties properties) {
        // The stored key is itemIDGuineaPigThingy, not the class name, so changing it would ignore
        // existing saved values. If the key is missing, the default 2439 is kept.
        id = Integer.parseInt(properties.getProperty("itemIDGuineaPigThingy", id + ""));
    }

    public static void saveID(Properties properties) {
        properties.setProperty("itemIDGuineaPigThingy", id + "");
    }

    public String	texturePath	= "";

    @Override
    public String getTextureFile() {
        return texturePath;
    }

    public ItemGuineaPigCrap(int i, String texturePath) {
        super(i);
        this.texturePath = texturePath;
        c(10);
        ck = 64;
        a(tj.f);
    }

    @Override
    public boolean a(ur itemstack, qx entityplayer, yc world, int i, int j, int k, int l, float hitX, float hitY,
            float hitZ) {
        // The id is read before the event is posted, so the checks below see the block as it was
        // before any handler ran.
        int blockId = world.a(i, j, k);
        BonemealEvent event = new BonemealEvent(entityplayer, world, i, j, k, l);
        // A cancelled event, where post returns true, stops all handling. A handler that allowed
        // it consumes one unless world.I is set.
        if (MinecraftForge.EVENT_BUS.post(event)) { return false; }
        if (event.getResult() == Event.Result.ALLOW) { itemstack.a -= world.I ? 0 : 1; return true; }

        if (blockId == amq.bw.cm || blockId == amq.bv.cm) {
            // For amq.bw and amq.bv, a world.h value of 7 returns false and spends nothing.
            // Otherwise the block's l routine runs through the ami cast.
            if (world.h(i, j, k) == 7) return false;
            if (!world.I) {
                ((ami) amq.p[blockId]).l(world, i, j, k);
                itemstack.a -= 1;
            }
            return true;
        }

        if (blockId == amq.aC.cm) {
            // The same value-7 rule applies to amq.aC, whose c_ routine is reached through the ajq
            // cast.
            if (world.h(i, j, k) == 7) return false;
            if (!world.I) {
                ((ajq) amq.aC).c_(world, i, j, k);
                itemstack.a -= 1;
            }
            return true;
        }

        if (blockId == amq.bS.cm) {
            if (!world.I) {
                // Stores aju.e of the current world.h value with bit 8 set. For example, if aju.e
                // gives 3, world.c receives 11.
                world.c(i, j, k, aju.e(world.h(i, j, k)) | 8);
                itemstack.a -= 1;
            }
            return true;
        }

        if (blockId == amq.x.cm) {
            if (!world.I) {
                itemstack.a -= 1;

                // Random walk over grass; an attempt is dropped once it leaves the grass surface
                attempts:
                for (int attempt = 0; attempt < 128; attempt++) {
                    int x = i;
                    int y = j + 1;
                    int z = k;

                    for (int step = 0; step < attempt / 16; step++) {
                        x += d.nextInt(3) - 1;
                        // The product of (-1, 0 or 1) and (0, 1 or 2), halved with integer
                        // division, moves y by -1, 0 or 1. For example, 2 / 2 = 1, -1 / 2 = 0 and
                        // -2 / 2 = -1.
                        y += ((d.nextInt(3) - 1) * d.nextInt(3)) / 2;
                        z += d.nextInt(3) - 1;

                        // continue attempts drops the whole attempt, not just this step, once the
                        // block below is not amq.x or world.t is true.
                        if (world.a(x, y - 1, z) != amq.x.cm || world.t(x, y, z))
                            continue attempts;
                    } if (world.a(x, y, z) == 0) if (d.nextInt(10) != 0) {
                        if (amq.aa.d(world, x, y, z)) 
                            world.d(x, y, z, amq.aa.cm, 1);
                    } 
                    else ForgeHooks.plantGrass(world, x, y, z);
                }

            }
            return true;
        }
        // Any block outside the five checked ids ends here and the item is not spent.
        return false;
    }
}
