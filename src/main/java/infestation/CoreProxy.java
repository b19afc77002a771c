/*
 * Thin static helpers through which the mod sends packets, picks a random furniture model and
 * reaches the host's animal love counter and path navigator. They hold no state apart from one
 * shared Random.
 */
package infestation;

import cpw.mods.fml.common.network.NetworkRegistry;

import infestation.model.ManagerModel;
import infestation.model.ModelEntry;

import java.util.ArrayList;
import java.util.Random;

import unnamed.BaseMod;
import unnamed.Navigator;
import unnamed.di;
import unnamed.lq;
import unnamed.ox;

/**
 * The mod's calls into the host: sending packets, and the animal's love and path finding, which
 * the host keeps.
 */
public class CoreProxy
{
    /**
     * One generator shared by every call to getRandomGenericModelEntry.
     */
    private static Random random = new Random();

    // Sends the packet from the client to the server, on the mod's channel
    public static void sendToServer(di packet, BaseMod mod)
    {
        NetworkRegistry.instance().sendToServer(packet);
    }

    // Name of a random furniture entry
    public static String getRandomGenericModelEntry()
    {
        ArrayList entries = ManagerModel.getAllModelEntries();
        // Needs ManagerModel.initialize() to have run, or getAllModelEntries throws
        // NullPointerException. It also needs at least one generic entry, because
        // Random.nextInt(0) throws IllegalArgumentException.
        return ((ModelEntry) entries.get(random.nextInt(entries.size()))).getName();
    }

    public static boolean isEntityAnimalInLove(ox animal)
    {
        // Any positive count means in love; zero or a negative count does not.
        return animal.inLove > 0;
    }

    public static void resetEntityAnimalLove(ox animal)
    {
        animal.inLove = 0;
    }

    // Sets the navigator on its way to the target; false when no path leads there
    public static boolean isValidPathAvailable(Navigator navigator, lq target, float speed)
    {
        return navigator.moveTo(target, speed);
    }
}
