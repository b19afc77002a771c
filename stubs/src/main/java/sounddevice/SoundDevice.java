package sounddevice;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

/** Stand-in for a sound card's mixer: it gives a new SoundLine for any PCM format and keeps them all. */
public class SoundDevice implements Mixer
{
    public static final SoundDevice instance = new SoundDevice();
    public static final List<SoundLine> lines = new ArrayList<SoundLine>();

    private static final Line.Info lineInfo = new DataLine.Info(SourceDataLine.class, new AudioFormat[0], 0, AudioSystem.NOT_SPECIFIED);
    private final Mixer.Info info = new Mixer.Info("Sound device", "stand-in", "A line that counts what it plays", "1") { };

    public Mixer.Info getMixerInfo()
    {
        return info;
    }

    public Line.Info[] getSourceLineInfo()
    {
        return new Line.Info[] { lineInfo };
    }

    public Line.Info[] getTargetLineInfo()
    {
        return new Line.Info[0];
    }

    public Line.Info[] getSourceLineInfo(Line.Info info)
    {
        return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0];
    }

    public Line.Info[] getTargetLineInfo(Line.Info info)
    {
        return new Line.Info[0];
    }

    public boolean isLineSupported(Line.Info info)
    {
        return info.getLineClass().isAssignableFrom(SoundLine.class);
    }

    public synchronized Line getLine(Line.Info info)
    {
        if (!isLineSupported(info)) throw new IllegalArgumentException("Not supported: " + info);
        SoundLine line = new SoundLine();
        lines.add(line);
        return line;
    }

    public int getMaxLines(Line.Info info)
    {
        return AudioSystem.NOT_SPECIFIED;
    }

    /**
     * Gives every line ever handed out, opened or not, while the Mixer contract asks only for the
     * lines currently open.
     */
    public Line[] getSourceLines()
    {
        return lines.toArray(new Line[0]);
    }

    public Line[] getTargetLines()
    {
        return new Line[0];
    }

    public void synchronize(Line[] lines, boolean maintainSync)
    {
        throw new IllegalArgumentException();
    }

    public void unsynchronize(Line[] lines)
    {
    }

    public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync)
    {
        return false;
    }

    public Line.Info getLineInfo()
    {
        return new Line.Info(Mixer.class);
    }

    public void open()
    {
    }

    public void close()
    {
    }

    /**
     * Always true, even after close, which does nothing here, while a real mixer reports closed
     * once it is closed.
     */
    public boolean isOpen()
    {
        return true;
    }

    public Control[] getControls()
    {
        return new Control[0];
    }

    public boolean isControlSupported(Control.Type control)
    {
        return false;
    }

    public Control getControl(Control.Type control)
    {
        throw new IllegalArgumentException();
    }

    public void addLineListener(LineListener listener)
    {
    }

    public void removeLineListener(LineListener listener)
    {
    }
}
