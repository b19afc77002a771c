/*
 * Handles using this item on a block face, with the same steps as the generic item but for
 * Common.blockStreamPlayer. The face shifts the coordinates, Common.blockStreamPlayer.b must
 * accept the spot, and world.d receives the heading value or the face number. On the client side,
 * a packet with the coordinates and a fixed payload is sent to the server. The static id is loaded
 * from and saved to Properties under itemIDStreamPlayer.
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

public class ItemStreamPlayer extends up
{
    public static int						id		= 2440;
    public static void loadID(Properties properties) {
        // If the key is missing, the default 2440 is kept, and a value that is not a number makes
        // parseInt throw.
        id = Integer.parseInt(properties.getProperty("itemIDStreamPlayer", id + ""));
    }

    public static void saveID(Properties properties) {
        properties.setProperty("itemIDStreamPlayer", id + "");
    }

    public String	texturePath	= "";

    @Override
    public String getTextureFile() {
        return texturePath;
    }

    public ItemStreamPlayer(int i, String texturePath) {
        super(i);
        this.texturePath = texturePath;
        c(3);
        ck = 1;
        a(tj.c);
    }

    @Override
    public boolean a(ur itemstack, qx entityplayer, yc world, int i, int j, int k, int l, float hitX, float hitY,
            float hitZ) {

        // Face 0 is rejected first, before the world.g check or any coordinate change.
        if (l == 0) return false;

        if (!world.g(i, j, k).a()) return false;

        // Each face from 1 to 5 moves exactly one coordinate by one, matching the order in the
        // generic item.
        if (l == 1) j++;
        if (l == 2) k--;
        if (l == 3) k++;
        if (l == 4) i--;
        if (l == 5) i++;

        if (!Common.blockStreamPlayer.b(world, i, j, k)) return false;

        // On face 1, the value from ke.c is masked with & 15 into 0..15. Other faces pass their
        // number, 2 to 5, directly.
        if (l == 1) {
            int rotation = ke
                    .c((entityplayer.z + 180.0F) * 16.0F / 360.0F + 0.5D) & 15;
            world.d(i, j, k, Common.blockStreamPlayer.cm, rotation);
        }
        else {
            world.d(i, j, k, Common.blockStreamPlayer.cm, l);
        }

        // This is lowered on both sides, before the CLIENT-only packet is built.
        itemstack.a -= 1;
        Side side = FMLCommonHandler.instance().getEffectiveSide();
        if (side == Side.CLIENT) try {
            Packet250Helper packet = new Packet250Helper(true);
            {
				packet.dos.writeInt(PacketHandler.ID.TileDescription);

                packet.dos.writeInt(i);
                packet.dos.writeInt(j);
                packet.dos.writeInt(k);
                // After the coordinates, this packet sends the ints 100 and 0 and then an empty
                // UTF string. The generic item sends a single model string at this point instead.
                packet.dos.writeInt(100);
                packet.dos.writeInt(0);
                packet.dos.writeUTF("");
            }
            CoreProxy.sendToServer(packet.getPacket(), Version.basemodmp);
        } catch (IOException e) {
            // An IOException is only printed, and the method still returns true.
            e.printStackTrace();
        }

        return true;
    }
}
