/*
 * Loads the mod as a dedicated server in a fresh temporary folder and checks what it registered:
 * two blocks with their tile entity names, fifteen entities each with a spawn, two recipes, six
 * English names and the packet channel. Nothing that belongs to the client may be set up.
 */
package infestation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import infestation.tile.TileGeneric;
import infestation.tile.TileStreamPlayer;

import java.util.Arrays;

import org.junit.Test;

import unnamed.ModLoader;

public class ServerLoadTest
{
    @Test
    public void loadOnADedicatedServerLeavesOutTheClientsPart() throws Exception
    {
        TestGame.load(Side.SERVER);

        // With no client instance on this side, the client renderer registry and the ModLoader
        // tick and renderer lists checked below are expected to stay empty.
        assertNull(ModLoader.getMinecraftInstance());
        assertEquals(Arrays.asList(Common.blockGeneric, Common.blockStreamPlayer), GameRegistry.blocks);
        assertEquals("Generic", GameRegistry.tileEntities.get(TileGeneric.class));
        assertEquals("StreamPlayer", GameRegistry.tileEntities.get(TileStreamPlayer.class));
        assertTrue(ClientRegistry.renderers.isEmpty());
        assertEquals(15, EntityRegistry.modIDs.size());
        assertEquals(15, EntityRegistry.spawns.size());
        assertEquals(2, GameRegistry.recipes.size());
        assertEquals(6, LanguageRegistry.instance().names.get("en_US").size());
        assertTrue(NetworkRegistry.instance().channels.containsKey(Version.packetChannel));
        assertTrue(ModLoader.gameTicks.isEmpty() && ModLoader.guiTicks.isEmpty() && ModLoader.renderers.isEmpty());
    }
}
