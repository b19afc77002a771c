/*
 * A registry of wanted streams shared between threads, keyed by block position as "x,y,z". On the
 * client, tiles write it through setStream and removeStream. ManagerStreamThread reads a copy of
 * it every 50 ms. Every method is static synchronized on the class, so a reader never sees a
 * half-made change. initialize() must run first, or the methods throw NullPointerException.
 */
package infestation.streamplayer;

import java.util.HashMap;

/**
 * The client's wanted streams, one per stream player position: its URL, volume and whether it is
 * on. ManagerStreamThread plays what this holds.
 */
public class ManagerStream
{
    private static ManagerStream instance = null;

    public static void initialize() {
        if (instance == null) instance = new ManagerStream();
    }

    /**
     * Immutable record: a change replaces the whole record, so a copy taken by getStreams keeps
     * consistent values.
     */
    public static class Stream
    {
        public final int x, y, z;
        public final String url;
        public final int volume;
        public final boolean playing;

        public Stream(int x, int y, int z, String url, int volume, boolean playing) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.url = url;
            this.volume = volume;
            this.playing = playing;
        }
    }

    private HashMap<String, Stream> streams = new HashMap<String, Stream>();

    private static String key(int x, int y, int z) {
        // The position (1, -2, 3) gives "1,-2,3"; the commas keep different positions from sharing
        // a key.
        return x + "," + y + "," + z;
    }

    public static synchronized void setStream(int x, int y, int z, String url, int volume, boolean playing) {
        // A second call for the same position replaces the earlier record.
        instance.streams.put(key(x, y, z), new Stream(x, y, z, url, volume, playing));
    }

    public static synchronized void removeStream(int x, int y, int z) {
        instance.streams.remove(key(x, y, z));
    }

    public static synchronized void removeAll() {
        instance.streams.clear();
    }

    // A copy, by position key
    public static synchronized HashMap<String, Stream> getStreams() {
        // Only the map is new; the Stream records are shared, and their fields are final.
        return new HashMap<String, Stream>(instance.streams);
    }
}
