/*
 * Gives the tests one way to start the game with the mod, on either side and in a given folder or
 * a fresh temporary one, while copying everything printed to the console into a buffer that tests
 * search for log lines. The other helpers reach the running client and server, use an item on a
 * block in both worlds in turn, place the same block in both worlds, and poll a condition for up
 * to ten seconds.
 */
package infestation;

import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import host.Start;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.amq;
import unnamed.up;
import unnamed.ur;

/** Starts the game with the mod, as host.Start does, and keeps what it prints. */
public class TestGame
{
    /**
     * Static and never reset, so it keeps growing across every load in the JVM, and printed()
     * returns all output so far, not only the latest load's.
     */
    public static final ByteArrayOutputStream output = new ByteArrayOutputStream();

    public static BaseMod load(Side side) throws Exception
    {
        return load(side, Files.createTempDirectory("infestation").toFile());
    }

    public static BaseMod load(Side side, File folder) throws Exception
    {
        // The stream current at this call is kept so that each byte still reaches it after going
        // into the buffer; the true passed below turns on autoflush.
        final PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream()
        {
            public void write(int b)
            {
                output.write(b);
                console.write(b);
            }
        }, true));
        return Start.load(side, folder);
    }

    public static String printed()
    {
        return output.toString();
    }

    public static Minecraft client()
    {
        return ModLoader.getMinecraftInstance();
    }

    public static MinecraftServer server()
    {
        return MinecraftServer.instance;
    }

    // Uses the item on the block's side l as the game does: first on the server, then on the client
    public static void useOnBlock(up item, int x, int y, int z, int l)
    {
        // runAs sets the side that FMLCommonHandler reports while each call runs, and each side
        // gets its own new stack and uses that side's own player and world.
        FMLCommonHandler.instance().runAs(Side.SERVER,
                () -> item.a(new ur(item), server().handler.getPlayer(), server().world, x, y, z, l, 0.5F, 1.0F, 0.5F));
        FMLCommonHandler.instance().runAs(Side.CLIENT,
                () -> item.a(new ur(item), client().g, client().e, x, y, z, l, 0.5F, 1.0F, 0.5F));
    }

    // A solid block at the position in both worlds
    public static void ground(int x, int y, int z)
    {
        // Both worlds get the same block, so an item later used there through useOnBlock finds it
        // on either side.
        server().world.d(x, y, z, amq.A.cm, 0);
        client().e.d(x, y, z, amq.A.cm, 0);
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException
    {
        // Polls every 20 ms for at most 10000 ms. The final assertTrue checks once more, so a
        // condition that turns true right at the deadline still passes, and what becomes the
        // failure message.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue(what, condition.getAsBoolean());
    }
}
