/*
 * A daemon thread that every 50 ms matches the ManagerStream copy against its own map of playbacks
 * by position key. It closes playbacks whose stream is gone, stopped or has a new URL, and starts
 * one for each playing stream with a non-empty URL. It then sets each playback's gain from the
 * stream's volume and its distance to the last coordinates given to pulsePlayerCoords. Each
 * Playback is its own thread that downloads, decodes and plays; this thread only sets amplitude
 * and closes. initialize() must run before pulsePlayerCoords or removeAllStreams, which use
 * instance.
 */
package infestation.streamplayer;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.SourceDataLine;

import unnamed.mod_Infestation;

/**
 * Background thread that keeps one playback for each stream of ManagerStream that is on, and sets
 * its gain from the stream's volume and the player's distance to the block.
 */
public class ManagerStreamThread extends Thread
{
    private static ManagerStreamThread instance = null;

    public static void initialize() {
        // Creates and starts the thread at most once.
        if (instance == null) {
            instance = new ManagerStreamThread();
            instance.start();
        }
    }

    // A stream is heard up to this many blocks away, fading with the distance
    private static final double range = 64.0D;

    /**
     * Written by pulsePlayerCoords on the calling thread and read by update on this one, so they
     * are volatile.
     */
    private volatile int playerX, playerY, playerZ;
    /**
     * Touched only inside the synchronized update, which runs on this thread and from
     * removeAllStreams on the caller's thread.
     */
    private HashMap<String, Playback> playbacks = new HashMap<String, Playback>();

    private ManagerStreamThread() {
        super("Infestation Stream Player");
        // A daemon thread does not keep the JVM running.
        setDaemon(true);
    }

    public void run() {
        while (true) {
            update();
            try {
                // An interrupt during the sleep ends the loop; the open playbacks are left as they
                // are.
                sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    // Stops the playbacks that are no longer wanted, starts the new ones and sets their gain
    private synchronized void update() {
        HashMap<String, ManagerStream.Stream> streams = ManagerStream.getStreams();

        // Entries are removed through the iterator, since removing from the map during the loop
        // would throw ConcurrentModificationException.
        Iterator<Map.Entry<String, Playback>> iterator = playbacks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Playback> entry = iterator.next();
            ManagerStream.Stream stream = streams.get(entry.getKey());

            // For a changed URL the old playback is closed and dropped here, and the loop below
            // starts one with the new URL in the same update.
            if (stream == null || !stream.playing || !stream.url.equals(entry.getValue().url)) {
                entry.getValue().close();
                iterator.remove();
            }
        }

        for (Map.Entry<String, ManagerStream.Stream> entry : streams.entrySet()) {
            ManagerStream.Stream stream = entry.getValue();
            // A stopped stream, or one with an empty URL, never gets a playback.
            if (!stream.playing || stream.url.isEmpty()) continue;

            // A playback that failed stays here, so its URL is not tried again until it changes
            Playback playback = playbacks.get(entry.getKey());
            if (playback == null) {
                playback = new Playback(stream.url);
                playbacks.put(entry.getKey(), playback);
                // Stored before it starts, so a playback that fails at once still holds its key.
                playback.start();
            }

            double dx = stream.x - playerX, dy = stream.y - playerY, dz = stream.z - playerZ;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // Volume 500 at 32 blocks gives 0.5 × (1 − 32/64) = 0.25, about −12 dB. At 64 blocks
            // or more the amplitude is 0, which applyGain turns into the minimum gain. Volume 1000
            // at the block's own position gives 1.0, which is 0 dB.
            playback.setAmplitude(stream.volume / 1000.0D * Math.max(0.0D, 1.0D - distance / range));
        }
    }

    public static void pulsePlayerCoords(int x, int y, int z) {
        // Not synchronized; the volatile fields make the values visible to the next update.
        instance.playerX = x;
        instance.playerY = y;
        instance.playerZ = z;
    }

    // Stops and closes every stream
    public static void removeAllStreams() {
        ManagerStream.removeAll();
        // Running update here closes every playback at once instead of at the next tick. The
        // synchronized update keeps this call from overlapping the thread's own call.
        instance.update();
    }

    /**
     * One stream: reads the MP3 over HTTP, decodes it to PCM and writes that to a line. A URL that
     * fails ends the playback with a logged error.
     */
    private static class Playback extends Thread
    {
        /**
         * Compared with the stream's URL in update to detect a change.
         */
        final String url;
        /**
         * Set by close() from another thread and read by the copy loop, so it is volatile.
         */
        private volatile boolean closed = false;
        /**
         * May be set before the line exists; the open block applies the last value.
         */
        private double amplitude = 0.0D;
        private InputStream input = null;
        private SourceDataLine line = null;

        Playback(String url) {
            super("Infestation Stream " + url);
            this.url = url;
            setDaemon(true);
        }

        public void run() {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // A connection or a read that waits more than 10 seconds throws, which ends the
                // playback with a logged error.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                input = new BufferedInputStream(connection.getInputStream());

                // AudioSystem throws UnsupportedAudioFileException when no installed reader
                // recognises the data, and the catch below logs it.
                AudioInputStream mp3 = AudioSystem.getAudioInputStream(input);
                AudioFormat format = mp3.getFormat();
                // 16-bit signed little-endian PCM with the source's rate and channels. The frame
                // is channels × 2 bytes, so stereo uses 4-byte frames, and the frame rate equals
                // the sample rate.
                AudioFormat pcm = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, format.getSampleRate(), 16,
                        format.getChannels(), format.getChannels() * 2, format.getSampleRate(), false);
                AudioInputStream decoded = AudioSystem.getAudioInputStream(pcm, mp3);

                // Creating and opening the line under the same lock as setAmplitude means a gain
                // set meanwhile is either applied here or applied by setAmplitude once the line is
                // set.
                synchronized (this) {
                    line = AudioSystem.getSourceDataLine(pcm);
                    line.open(pcm);
                    applyGain();
                }
                // Started and written outside the lock, because write blocks while the line's
                // buffer is full and would otherwise hold up setAmplitude.
                line.start();

                byte[] buffer = new byte[4096];
                int read;
                // Stops at the end of the stream, on a read of zero bytes, or once close() has
                // been called.
                while (!closed && (read = decoded.read(buffer, 0, buffer.length)) > 0) {
                    line.write(buffer, 0, read);
                }
            } catch (Exception e) {
                // Errors after close() are not logged, because closing the input and line under
                // the running loop can make a read or write fail.
                if (!closed) mod_Infestation.instance.log("Error! Stream " + url + " failed: " + e);
            } finally {
                // Releases the line and input on every exit. If close() ran before the line was
                // opened, the loop exits at once and this call closes the line.
                close();
            }
        }

        synchronized void setAmplitude(double amplitude) {
            this.amplitude = amplitude;
            applyGain();
        }

        // The amplitude (0 to 1) as the line's gain in decibels
        private void applyGain() {
            // Before the line is open, or when it has no master gain, nothing changes; the
            // amplitude is kept for later.
            if (line == null || !line.isControlSupported(FloatControl.Type.MASTER_GAIN)) return;

            FloatControl gain = (FloatControl) line.getControl(FloatControl.Type.MASTER_GAIN);
            // 20·log10 turns amplitude into decibels: 0.1 gives −20 dB. Zero, where the log would
            // be negative infinity, maps to the control's minimum.
            float decibels = amplitude > 0.0D ? (float) (20.0D * Math.log10(amplitude)) : gain.getMinimum();
            // Clamped to the control's range, because FloatControl.setValue throws
            // IllegalArgumentException outside it.
            gain.setValue(Math.max(gain.getMinimum(), Math.min(gain.getMaximum(), decibels)));
        }

        synchronized void close() {
            closed = true;
            if (line != null) line.close();
            try {
                if (input != null) input.close();
            } catch (Exception e) {
            }
        }
    }
}
