package sounddevice;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

/** Stand-in for a sound card (these machines have none): it offers the one SoundDevice. */
public class SoundDeviceProvider extends MixerProvider
{
    public Mixer.Info[] getMixerInfo()
    {
        return new Mixer.Info[] { SoundDevice.instance.getMixerInfo() };
    }

    public Mixer getMixer(Mixer.Info info)
    {
        if (info != null && !info.equals(SoundDevice.instance.getMixerInfo())) throw new IllegalArgumentException();
        return SoundDevice.instance;
    }
}
