package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the game's sound manager: the sound files registered by name. */
public class SoundManager
{
    public final Map<String, File> sounds = new LinkedHashMap<String, File>();

    public void a(String name, File file)
    {
        // A repeated name replaces the file here, while the game keeps every variant and picks one
        // at random.
        sounds.put(name, file);
    }
}
