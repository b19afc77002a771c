package infestation;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import unnamed.mod_Infestation;

/**
 * The mod's art and sounds. The sound manager takes files, so initialize() copies the sounds out
 * of the mod's jar into the game directory.
 */
public class ManagerAsset
{
    // Sheet of the item icons, a resource of the mod's jar; usable before initialize()
    public static final String itemTexture = "/infestation/asset/items.png";

    // Paths under the game directory, and of the resources they are copied from
    public static String guineaPigSound1 = "infestation/asset/sound/guineapig1.ogg";
    public static String guineaPigSound2 = "infestation/asset/sound/guineapig2.ogg";
    public static String guineaPigSound3 = "infestation/asset/sound/guineapig3.ogg";
    public static String guineaPigSound4 = "infestation/asset/sound/guineapig4.ogg";
    public static String guineaPigSound5 = "infestation/asset/sound/guineapig5.ogg";
    public static String guineaPigSound6 = "infestation/asset/sound/guineapig6.ogg";
    public static String guineaPigSound7 = "infestation/asset/sound/guineapig7.ogg";

    // Client only: copies each sound that the game directory does not hold yet
    public static void initialize()
    {
        // Base path that each relative sound path is joined to by mod_Infestation.combine.
        String mcPath = Minecraft.b().getAbsolutePath();
        String[] sounds = { guineaPigSound1, guineaPigSound2, guineaPigSound3, guineaPigSound4, guineaPigSound5,
                guineaPigSound6, guineaPigSound7 };

        for (String sound : sounds)
        {
            File file = new File(mod_Infestation.combine(mcPath, sound));
            // An existing file is kept as it is, so a copy happens once and later runs reuse it.
            // Without this check, Files.copy with no options would throw
            // FileAlreadyExistsException.
            if (file.exists()) continue;

            // A missing resource gives a null stream, and try-with-resources accepts null.
            // Files.copy then throws NullPointerException, which is printed, and the loop goes on
            // to the next sound.
            try (InputStream resource = ManagerAsset.class.getResourceAsStream("/" + sound))
            {
                // Files.copy does not create missing directories, so the parent directory is made
                // first.
                file.getParentFile().mkdirs();
                Files.copy(resource, file.toPath());
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
