package sounddevice;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.SourceDataLine;

/**
 * Stand-in for a sound card's output line: it takes PCM at the pace of its format and keeps count
 * of the bytes it was given; its gain is a plain control.
 */
public class SoundLine implements SourceDataLine
{
    public final FloatControl gain = new FloatControl(FloatControl.Type.MASTER_GAIN, -80.0F, 6.0206F, 0.01F, -1, 0.0F, "dB") { };
    public volatile long bytesWritten = 0;
    private volatile boolean open = false, running = false;
    private AudioFormat format;

    /**
     * bufferSize is ignored and getBufferSize gives 0, while a real line opens a buffer of about
     * the size asked.
     */
    public void open(AudioFormat format, int bufferSize)
    {
        open(format);
    }

    public void open(AudioFormat format)
    {
        this.format = format;
        open = true;
    }

    public void open()
    {
        open = true;
    }

    // Plays the bytes, taking as long as they last
    public int write(byte[] data, int offset, int length)
    {
        if (!open) return 0;
        bytesWritten += length;
        try
        {
            Thread.sleep((long) (length * 1000L / (format.getFrameSize() * format.getFrameRate())));
        } catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        return length;
    }

    public void drain()
    {
    }

    public void flush()
    {
    }

    public void start()
    {
        running = true;
    }

    public void stop()
    {
        running = false;
    }

    public boolean isRunning()
    {
        return running;
    }

    public boolean isActive()
    {
        return running;
    }

    public AudioFormat getFormat()
    {
        return format;
    }

    public int getBufferSize()
    {
        return 0;
    }

    public int available()
    {
        return 0;
    }

    public int getFramePosition()
    {
        return (int) getLongFramePosition();
    }

    public long getLongFramePosition()
    {
        return format == null ? 0 : bytesWritten / format.getFrameSize();
    }

    public long getMicrosecondPosition()
    {
        return format == null ? 0 : (long) (getLongFramePosition() * 1000000L / format.getFrameRate());
    }

    public float getLevel()
    {
        return AudioSystem.NOT_SPECIFIED;
    }

    public Line.Info getLineInfo()
    {
        return new Line.Info(SourceDataLine.class);
    }

    public void close()
    {
        running = false;
        open = false;
    }

    public boolean isOpen()
    {
        return open;
    }

    public Control[] getControls()
    {
        return new Control[] { gain };
    }

    public boolean isControlSupported(Control.Type control)
    {
        return control == FloatControl.Type.MASTER_GAIN;
    }

    public Control getControl(Control.Type control)
    {
        if (!isControlSupported(control)) throw new IllegalArgumentException("Not supported: " + control);
        return gain;
    }

    /**
     * Listeners are dropped, so this line sends none of the OPEN, START, STOP and CLOSE events
     * that a real line sends.
     */
    public void addLineListener(LineListener listener)
    {
    }

    public void removeLineListener(LineListener listener)
    {
    }
}
