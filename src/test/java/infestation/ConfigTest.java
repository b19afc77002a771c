/*
 * Starts the game twice on one temporary folder to check the properties config. The first load
 * must write 22 default keys. The test then edits four of them and stores the file before the
 * second load, which must use the new values. An entity ID of 300 is expected to be replaced by
 * its default of 100, both in the registry and in the file, so the file is read again afterwards.
 */
package infestation;

import static org.junit.Assert.assertEquals;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;

import infestation.creature.EntityGuineaPig;
import infestation.creature.gp.Cuy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

public class ConfigTest
{
    @Test
    public void configIsWrittenOnFirstStartAndEditedValuesAreUsedOnTheNext() throws Exception
    {
        File folder = Files.createTempDirectory("infestation").toFile();
        File config = new File(folder, "config/Infestation.properties");
        TestGame.load(Side.SERVER, folder);

        Properties props = new Properties();
        props.load(new FileInputStream(config));
        assertEquals(22, props.size());
        assertEquals("2436", props.getProperty("blockIDGeneric"));
        assertEquals("114", props.getProperty("entityIDGuineaPigWhiteCrested"));

        props.setProperty("blockIDGeneric", "2000");
        props.setProperty("itemIDGuineaPigEgg", "3000");
        props.setProperty("entityIDGuineaPigCuy", "120");
        props.setProperty("entityIDGuineaPig", "300");
        // The file has to be stored before the second load, because the new values are expected to
        // take effect only once the game is loaded again.
        props.store(new FileOutputStream(config), null);
        TestGame.load(Side.SERVER, folder);

        assertEquals(2000, Common.blockGeneric.cm);
        assertEquals(3000, Common.itemGuineaPigEgg.cj);
        assertEquals(Integer.valueOf(120), EntityRegistry.modIDs.get(Cuy.class));
        // Above 255 falls back to the default, which is written back
        assertEquals(Integer.valueOf(100), EntityRegistry.modIDs.get(EntityGuineaPig.class));
        // Loading into the same Properties keeps the earlier keys but replaces each one found in
        // the rewritten file, so the value read here is the one written back.
        props.load(new FileInputStream(config));
        assertEquals("100", props.getProperty("entityIDGuineaPig"));
    }
}
