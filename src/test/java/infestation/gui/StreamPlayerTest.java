/*
 * Tests the stream player block end to end after a client-side load, with a local HTTP server as
 * the source. Its screen sets the URL, power and volume on both tiles. The client then plays the
 * stream on a sound line whose gain follows the volume and the player's distance. Playback must
 * end when the block, world, screen or connection changes. The newest line in SoundDevice is taken
 * as the current player's, and because playing runs asynchronously the tests wait on conditions
 * instead of asserting at once.
 */
package infestation.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import cpw.mods.fml.relauncher.Side;

import infestation.Common;
import infestation.CoreProxy;
import infestation.TestGame;
import infestation.tile.TileStreamPlayer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

import sounddevice.SoundDevice;
import sounddevice.SoundLine;
import unnamed.BaseMod;
import unnamed.atb;
import unnamed.bey;
import unnamed.bq;
import unnamed.yc;

public class StreamPlayerTest
{
    /**
     * Kept for the connect and disconnect hooks and for sending update packets from the mod.
     */
    private static BaseMod mod;
    private static Minecraft mc;
    /**
     * Base address of the local server, including the port it was given.
     */
    private static String url;

    // Serves the MP3 at /stream over and over, as a radio stream; /missing answers 404, /empty nothing
    @BeforeClass
    public static void load() throws Exception
    {
        mod = TestGame.load(Side.CLIENT);
        mc = TestGame.client();
        byte[] mp3 = Files.readAllBytes(Paths.get(StreamPlayerTest.class.getResource("/tone.mp3").toURI()));
        // Port 0 lets the system choose a free port; the chosen one is read back into url once the
        // server has started.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stream", exchange ->
        {
            // A length of 0 sends a chunked body of unknown length, so the client keeps reading an
            // endless stream.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream body = exchange.getResponseBody())
            {
                while (true) body.write(mp3);
            } catch (Exception e)
            {
                // A write fails once the client closes its end, which is the only way out of the
                // loop for that exchange.
                exchange.close();
            }
        });
        // A length of -1 sends no body: /missing answers 404, and /empty answers 200 with nothing
        // to decode.
        server.createContext("/missing", exchange -> exchange.sendResponseHeaders(404, -1));
        server.createContext("/empty", exchange -> exchange.sendResponseHeaders(200, -1));
        // A cached pool gives each endless /stream exchange its own thread, so later requests are
        // not stuck behind it.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static TileStreamPlayer tile(yc world, int x, int y, int z)
    {
        return (TileStreamPlayer) world.q(x, y, z);
    }

    private static atb button(GuiStreamPlayer screen, int id)
    {
        for (Object button : screen.i) if (((atb) button).f == id) return (atb) button;
        return null;
    }

    private static void click(GuiStreamPlayer screen, int id)
    {
        screen.a(button(screen, id).x + 1, button(screen, id).y + 1, 0);
    }

    private static SoundLine line()
    {
        // Returns the line opened last, or null before any has been opened.
        return SoundDevice.lines.isEmpty() ? null : SoundDevice.lines.get(SoundDevice.lines.size() - 1);
    }

    @Test
    public void screenChangesReachBothTilesAndTheClientPlays() throws Exception
    {
        TestGame.ground(0, 64, 0);
        TestGame.useOnBlock(Common.itemStreamPlayer, 0, 64, 0, 1);
        TileStreamPlayer server = tile(TestGame.server().world, 0, 65, 0), client = tile(mc.e, 0, 65, 0);
        for (TileStreamPlayer tile : new TileStreamPlayer[] { server, client })
        {
            // New players start at volume 100, turned off, with an empty URL on both sides.
            assertEquals(100, tile.volume);
            assertFalse(tile.playing);
            assertEquals("", tile.streamUrl);
        }
        // The player is placed close to the block, and the gain measured from here is the near
        // value used later.
        mc.g.b(0, 65, 2, 0, 0);
        mc.runTick();

        assertTrue(Common.blockStreamPlayer.onActivated(mc.e, 0, 65, 0, mc.g));
        GuiStreamPlayer screen = (GuiStreamPlayer) mc.screen;
        assertEquals("Turn on", button(screen, 3).e);
        // The URL is typed with a trailing X, and backspace with key code 14 then removes it, so
        // what is sent ends in /stream.
        for (char typed : (url + "/streamX").toCharArray()) screen.a(typed, 0);
        screen.a('\b', 14);
        click(screen, 4);
        assertEquals(url + "/stream", server.streamUrl);
        assertEquals(url + "/stream", client.streamUrl);

        // Counted before turning on, so a higher count shows that playback opened a new line.
        int lines = SoundDevice.lines.size();
        click(screen, 3);
        assertEquals("Turn off", button(screen, 3).e);
        assertTrue(server.playing && client.playing);
        TestGame.waitFor("PCM reaches the line", () -> SoundDevice.lines.size() > lines && line().bytesWritten > 0);
        SoundLine playing = line();
        // At volume 100 and close by, the gain settles below 0 and is kept as the reference.
        TestGame.waitFor("gain set", () -> playing.gain.getValue() < 0);
        float near = playing.gain.getValue();

        // Each click on button 6 adds 10, so 100 becomes 110; a hundred more clicks would give
        // 1110, but the volume stops at 1000.
        click(screen, 6);
        assertEquals(110, server.volume);
        TestGame.waitFor("louder", () -> playing.gain.getValue() > near);
        for (int i = 0; i < 100; i++) click(screen, 6);
        assertEquals(1000, client.volume);
        // 110 clicks on button 5 would take 1000 down to -100, but the volume stops at 0, where
        // the gain sits at its minimum; ten clicks up give 100 and the same gain as before.
        for (int i = 0; i < 110; i++) click(screen, 5);
        assertEquals(0, server.volume);
        TestGame.waitFor("silent at 0", () -> playing.gain.getValue() == playing.gain.getMinimum());
        for (int i = 0; i < 10; i++) click(screen, 6);
        TestGame.waitFor("back to 100", () -> playing.gain.getValue() == near);

        // At z 40, with the volume unchanged, the gain must fall below the near value.
        mc.g.b(0, 65, 40, 0, 0);
        mc.runTick();
        TestGame.waitFor("quieter far away", () -> playing.gain.getValue() < near);

        // Button 3 again turns the player off: the line closes and neither tile reports playing.
        click(screen, 3);
        TestGame.waitFor("stopped", () -> !playing.isOpen());
        assertFalse(server.playing || client.playing);

        // Button 2 closes the screen, and once reopened, key code 1 closes it as well.
        click(screen, 2);
        assertNull(mc.screen);
        Common.blockStreamPlayer.onActivated(mc.e, 0, 65, 0, mc.g);
        screen = (GuiStreamPlayer) mc.screen;
        screen.a(0, 0, 0.0F);
        screen.a('\0', 1);
        assertNull(mc.screen);

        // Saved and loaded with the world
        bq saved = new bq();
        server.save(saved);
        TileStreamPlayer loaded = new TileStreamPlayer();
        loaded.load(saved);
        assertEquals(url + "/stream", loaded.streamUrl);
        // The player was turned off before saving, so the loaded tile keeps the URL and volume 100
        // but is not playing.
        assertEquals(100, loaded.volume);
        assertFalse(loaded.playing);
    }

    // Turns the client's stream player at x, 65, 0 on, as its screen does, and gives the line it plays on
    private static SoundLine play(int x, String path) throws Exception
    {
        TestGame.ground(x, 64, 0);
        // A block is placed only when the spot reads 0, so repeated calls at x 11 reuse the same
        // tile.
        if (mc.e.a(x, 65, 0) == 0) TestGame.useOnBlock(Common.itemStreamPlayer, x, 64, 0, 1);
        TileStreamPlayer client = tile(mc.e, x, 65, 0);
        // The client tile's fields are set directly, and its update packet is sent to the server
        // as the screen's buttons would do.
        client.streamUrl = url + path;
        client.playing = true;
        SoundLine before = line();
        CoreProxy.sendToServer(client.getUpdatePacket().getPacket(), mod);
        // Waits for a line other than the one that was newest before, and for bytes to have
        // reached it.
        TestGame.waitFor("playing", () -> line() != before && line().bytesWritten > 0);
        return line();
    }

    @Test
    public void playbackStopsWhenTheBlockGoesTheWorldOrScreenChangesAndOnConnections() throws Exception
    {
        mc.g.b(10, 65, 0, 0, 0);
        mc.runTick();

        SoundLine line = play(10, "/stream");
        // Writing 0 at the block's position, the value play treats as empty, removes the block
        // while its stream is playing.
        mc.e.d(10, 65, 0, 0, 0);
        TestGame.waitFor("stops when the block goes", () -> !line.isOpen());

        SoundLine second = play(11, "/stream");
        yc world = mc.e;
        // Swapping in a fresh client world and ticking counts as a world change; the old world is
        // then put back and ticked, so later plays use it.
        mc.e = new yc(true);
        mc.runTick();
        TestGame.waitFor("stops on a world change", () -> !second.isOpen());
        mc.e = world;
        mc.runTick();

        SoundLine third = play(11, "/stream");
        // Opening a bey screen and ticking must stop playback, and clearing the screen afterwards
        // lets the next play start.
        mc.a(new bey());
        mc.runTick();
        TestGame.waitFor("stops on a menu screen", () -> !third.isOpen());
        mc.a(null);

        SoundLine fourth = play(11, "/stream");
        // Both hooks are called with null, and each must end the stream started just before it.
        mod.clientConnect(null);
        TestGame.waitFor("stops on connect", () -> !fourth.isOpen());
        SoundLine fifth = play(11, "/stream");
        mod.clientDisconnect(null);
        TestGame.waitFor("stops on disconnect", () -> !fifth.isOpen());

        // URLs that fail end their stream with a logged error; the others go on
        int lines = SoundDevice.lines.size();
        // No new line may open for the failing URLs, and the last play at x 12 shows that streams
        // still work after them.
        TileStreamPlayer client = tile(mc.e, 11, 65, 0);
        for (String path : new String[] { "/missing", "/empty" })
        {
            client.streamUrl = url + path;
            CoreProxy.sendToServer(client.getUpdatePacket().getPacket(), mod);
            // Each failure is recognised only by its error text, which names the failing URL, in
            // the captured console output.
            TestGame.waitFor(path + " logged", () -> TestGame.printed().contains("Error! Stream " + client.streamUrl + " failed"));
        }
        assertEquals(lines, SoundDevice.lines.size());
        play(12, "/stream");
    }
}
