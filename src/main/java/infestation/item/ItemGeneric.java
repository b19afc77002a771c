/*
 * Handles using this item on a block face. The face number moves the target coordinates one step,
 * and Common.blockGeneric.b must accept the new spot. Then world.d is called with that spot,
 * Common.blockGeneric.cm and a value taken from the player's heading or the face. On the client
 * side a packet with the coordinates and a CoreProxy.getRandomGenericModelEntry string is then
 * sent to the server. The static id is loaded from and saved to a Properties object under one key.
 */
package infestation.item;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import infestation.Common;
import infestation.CoreProxy;
import infestation.Version;
import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.IOException;
import java.util.Properties;

import unnamed.ke;
import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemGeneric extends up
{
    public static int						id		= 2438;

    public static void loadID(Properties properties) {
        // If the key is missing, the current id is kept, so the default 2438 survives. A value
        // that is not a number makes parseInt throw NumberFormatException.
        id = Integer.parseInt(properties.getProperty("itemIDGeneric", id + ""));
    }

    public static void saveID(Properties properties) {
        properties.setProperty("itemIDGeneric", id + "");
    }

    public String	texturePath	= "";

    @Override
    public String getTextureFile() {
        return texturePath;
    }

    public ItemGeneric(int i, String texturePath) {
        super(i);
        this.texturePath = texturePath;
        c(2);
        ck = 1;
        a(tj.c);
    }

    @Override
    public boolean a(ur itemstack, qx entityplayer, yc world, int i, int j, int k, int l, float hitX, float hitY,
            float hitZ) {

        // Face 0 returns false before any other check, so nothing is spent.
        if (l == 0) return false;

        if (!world.g(i, j, k).a()) return false;

        // Faces 1 to 5 shift the target by one: 1 raises j, 2 and 3 lower and raise k, and 4 and 5
        // lower and raise i.
        if (l == 1) j++;
        if (l == 2) k--;
        if (l == 3) k++;
        if (l == 4) i--;
        if (l == 5) i++;

        if (!Common.blockGeneric.b(world, i, j, k)) return false;

        // Only face 1 uses the player's z. For z = 90 the expression is 270 * 16 / 360 + 0.5 =
        // 12.5, which goes to ke.c, and & 15 keeps the result in 0..15. Faces 2 to 5 pass their
        // own number instead.
        if (l == 1) {
            int rotation = ke
                    .c((entityplayer.z + 180.0F) * 16.0F / 360.0F + 0.5D) & 15;
            world.d(i, j, k, Common.blockGeneric.cm, rotation);
        }
        else {
            world.d(i, j, k, Common.blockGeneric.cm, l);
        }

        // The stack's a field is lowered on both sides, but the packet below is built only when
        // the effective side is CLIENT.
        itemstack.a -= 1;
        Side side = FMLCommonHandler.instance().getEffectiveSide();
        if (side == Side.CLIENT) try {
            Packet250Helper packet = new Packet250Helper(true);
            {
				// The order is TileDescription id, i, j, k, then the model string. Whatever reads
				// the packet must read the fields in this same order.
				packet.dos.writeInt(PacketHandler.ID.TileDescription);

                packet.dos.writeInt(i);
                packet.dos.writeInt(j);
                packet.dos.writeInt(k);
                packet.dos.writeUTF(CoreProxy.getRandomGenericModelEntry());
            }
            CoreProxy.sendToServer(packet.getPacket(), Version.basemodmp);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return true;
    }
}
