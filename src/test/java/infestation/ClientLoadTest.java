/*
 * JUnit tests that load the mod once on the client side through TestGame and then check it. They
 * cover the registries the load fills, the routing of packets by ID and position to
 * ISynchronizedTile handlers on both sides, and the free block ID log at first login. All tests
 * share the one load, so registries, printed output and tiles placed by one test are seen by the
 * others.
 */
package infestation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import infestation.creature.RenderGuineaPig;
import infestation.creature.gp.Cuy;
import infestation.creature.gp.WhiteCrested;
import infestation.tile.ISynchronizedTile;
import infestation.tile.TileEntityGenericRenderer;
import infestation.tile.TileEntityStreamPlayerRenderer;
import infestation.tile.TileGeneric;
import infestation.tile.TileStreamPlayer;
import infestation.util.Packet250Helper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.BaseMod;
import unnamed.Material;
import unnamed.ModLoader;
import unnamed.amq;
import unnamed.any;
import unnamed.di;

public class ClientLoadTest
{
    private static BaseMod mod;

    @BeforeClass
    public static void load() throws Exception
    {
        // Runs once before all tests of the class.
        mod = TestGame.load(Side.CLIENT);
    }

    @Test
    public void loadRegistersBlocksItemsEntitiesAndTheClientsPart()
    {
        // List equality checks order as well, so the Generic block must be registered before the
        // stream player.
        assertEquals(Arrays.asList(Common.blockGeneric, Common.blockStreamPlayer), GameRegistry.blocks);
        assertEquals("Generic", GameRegistry.tileEntities.get(TileGeneric.class));
        assertEquals("StreamPlayer", GameRegistry.tileEntities.get(TileStreamPlayer.class));
        assertTrue(ClientRegistry.renderers.get(TileGeneric.class) instanceof TileEntityGenericRenderer);
        assertTrue(ClientRegistry.renderers.get(TileStreamPlayer.class) instanceof TileEntityStreamPlayerRenderer);

        // 15 equals EntityGuineaPig plus the 14 breeds whose ids Common reads.
        assertEquals(15, EntityRegistry.globalIDs.size());
        // Every entity must hold the same id in the global and the mod registry.
        assertEquals(EntityRegistry.globalIDs, EntityRegistry.modIDs);
        assertEquals(Integer.valueOf(106), EntityRegistry.globalIDs.get(Cuy.class));
        assertEquals(15, EntityRegistry.spawns.size());
        assertEquals(2, GameRegistry.recipes.size());
        // Six English names, one of them the egg's.
        assertEquals(6, LanguageRegistry.instance().names.get("en_US").size());
        assertEquals("Guinea Pig Egg", LanguageRegistry.instance().names.get("en_US").get(Common.itemGuineaPigEgg));
        assertTrue(NetworkRegistry.instance().channels.containsKey(Version.packetChannel));
        // The mod must be registered for both game ticks and GUI ticks.
        assertTrue(ModLoader.gameTicks.contains(mod) && ModLoader.guiTicks.contains(mod));

        // Each breed gets a RenderGuineaPig with its creature model
        assertEquals(15, ModLoader.renderers.size());
        for (Object renderer : ModLoader.renderers.values()) assertTrue(((RenderGuineaPig) renderer).modelEntry != null);
        // Checks that a breed is paired with the creature model of its name.
        assertEquals("GuineaPigWhitecrested_01", ((RenderGuineaPig) ModLoader.renderers.get(WhiteCrested.class)).modelEntry.getName());

        // The seven sounds, copied into the game directory
        assertEquals(7, TestGame.client().A.sounds.size());
        // The message names the file that is missing.
        for (File sound : TestGame.client().A.sounds.values()) assertTrue(sound + " exists", sound.isFile());
    }

    // Keeps which packets reached it, on which side
    static class RecordingTile extends any implements ISynchronizedTile
    {
        /**
         * Each handler records the side, its own kind and the first int after the position, so the
         * list shows which handler ran, where, and with which payload.
         */
        List<String> received = new ArrayList<String>();

        public void handleDescriptionPacket(Packet250Helper packet) throws IOException
        {
            received.add(FMLCommonHandler.instance().getEffectiveSide() + " description " + packet.dis.readInt());
        }

        public void handleUpdatePacket(Packet250Helper packet) throws IOException
        {
            received.add(FMLCommonHandler.instance().getEffectiveSide() + " update " + packet.dis.readInt());
        }

        public void handleInfoPacket(Packet250Helper packet) throws IOException
        {
            received.add(FMLCommonHandler.instance().getEffectiveSide() + " info " + packet.dis.readInt());
        }
    }

    /**
     * Writes the ints in order; with no values it gives an empty packet.
     */
    private static di packet(int... values) throws IOException
    {
        Packet250Helper packet = new Packet250Helper();
        for (int value : values) packet.dos.writeInt(value);
        return packet.getPacket();
    }

    @Test
    public void packetsReachTheTileAtTheirPositionOnEitherSide() throws IOException
    {
        RecordingTile serverTile = new RecordingTile(), clientTile = new RecordingTile();
        TestGame.server().world.setTile(1, 2, 3, serverTile);
        TestGame.client().e.setTile(1, 2, 3, clientTile);

        // IDs 500, 501 and 502 reach the description, update and info handlers. Each packet
        // repeats its ID as payload, so the recorded entry shows it, and each goes to both sides.
        for (int id = 500; id <= 502; id++)
        {
            NetworkRegistry.instance().sendToServer(packet(id, 1, 2, 3, id));
            NetworkRegistry.instance().sendToClients(packet(id, 1, 2, 3, id));
        }
        // Another position reaches neither
        NetworkRegistry.instance().sendToServer(packet(500, 1, 2, 4, 0));

        assertEquals(Arrays.asList("SERVER description 500", "SERVER update 501", "SERVER info 502"), serverTile.received);
        assertEquals(Arrays.asList("CLIENT description 500", "CLIENT update 501", "CLIENT info 502"), clientTile.received);

        // In order: an ID below the range, an ID above it, an empty packet, and an update with no
        // payload, whose readInt fails before anything is recorded.
        NetworkRegistry.instance().sendToServer(packet(499, 1, 2, 3));
        NetworkRegistry.instance().sendToClients(packet(503, 1, 2, 3));
        NetworkRegistry.instance().sendToServer(packet());
        NetworkRegistry.instance().sendToClients(packet(501, 1, 2, 3));
        assertTrue(TestGame.printed().contains("Error! Packet from Client 499 is unknown"));
        assertTrue(TestGame.printed().contains("Error! Packet from Server 503 is unknown"));
        assertTrue(TestGame.printed().contains("Error! Packet from Client has not enough data!"));
        assertTrue(TestGame.printed().contains("Error! Invalid Packet from Server 501"));
    }

    @Test
    public void firstLoginLogsTheFirstHundredFreeBlockIDs()
    {
        // Holds id 10, so the expected list below skips it.
        new amq(10, Material.solid);
        mod.onClientLogin(TestGame.client().g);

        // The stand-in's blocks take 1 to 7; 10 is taken above
        StringBuilder expected = new StringBuilder();
        // 8 to 108 is 101 numbers; without 10 that leaves exactly 100.
        for (int id = 8; id <= 108; id++) if (id != 10) expected.append(id).append(" ");
        String line = "First free 100 Block IDs Left (" + expected + ")";
        assertTrue(TestGame.printed().contains(line));

        mod.onClientLogin(TestGame.client().g);
        // The first and last positions are equal only if the line was printed once, so the second
        // login logs nothing new.
        assertEquals(TestGame.printed().indexOf(line), TestGame.printed().lastIndexOf(line));
        assertFalse(TestGame.printed().contains("Exception in getFreeIDs()"));
    }
}
