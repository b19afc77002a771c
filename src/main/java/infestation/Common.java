/*
 * Holds the mod's shared switches and the block and item instances, and moves every configurable
 * id between them and one Properties object. loadConfig and saveConfig walk the same classes in
 * the same order, and each class's loadID and saveID pair reads and writes its own key. A class
 * added to only one of the two lists would have its id read but never written back, or written but
 * never read. The static block and item fields start as null, so code that reads them before they
 * are built gets null.
 */
package infestation;

import infestation.block.BlockGeneric;
import infestation.block.BlockStreamPlayer;
import infestation.creature.EntityGuineaPig;
import infestation.creature.gp.Abyssinian;
import infestation.creature.gp.AbyssinianSatin;
import infestation.creature.gp.American;
import infestation.creature.gp.AmericanSatin;
import infestation.creature.gp.Coronet;
import infestation.creature.gp.Cuy;
import infestation.creature.gp.Peruvian;
import infestation.creature.gp.PeruvianSatin;
import infestation.creature.gp.Silkie;
import infestation.creature.gp.SilkieSatin;
import infestation.creature.gp.Teddy;
import infestation.creature.gp.TeddySatin;
import infestation.creature.gp.Texel;
import infestation.creature.gp.WhiteCrested;
import infestation.item.ItemGeneric;
import infestation.item.ItemGuineaPigCrap;
import infestation.item.ItemGuineaPigEgg;
import infestation.item.ItemStreamPlayer;

import java.util.Properties;

import unnamed.amq;
import unnamed.up;

/**
 * What the mod's parts share: the config directory and settings, and the blocks and items that
 * mod_Infestation.load() builds.
 */
public class Common
{
    // Set by InfestationMod in FML's pre-init
    public static String configDirectory = null;

    /**
     * Default when the config has no enableGuineaPig key, and the value saveConfig writes back.
     */
    public static boolean enableGuineaPig = true;

    public static amq blockGeneric = null;
    public static amq blockStreamPlayer = null;

    public static up itemGeneric = null;
    public static up itemGuineaPigCrap = null;
    public static up itemStreamPlayer = null;
    public static up itemGuineaPigEgg = null;

    public static void loadConfig(Properties props)
    {
        // The current value is the fallback, so a missing key keeps it. Boolean.parseBoolean is
        // true only for "true" in any case, so a value such as "yes" or "1" turns the guinea pigs
        // off.
        enableGuineaPig = Boolean.parseBoolean(props.getProperty("enableGuineaPig", enableGuineaPig + ""));

        BlockGeneric.loadID(props);
        BlockStreamPlayer.loadID(props);

        ItemGeneric.loadID(props);
        ItemGuineaPigCrap.loadID(props);
        ItemStreamPlayer.loadID(props);
        ItemGuineaPigEgg.loadID(props);

        // The entity class and each breed read their own entries from the same Properties, after
        // the blocks and items.
        EntityGuineaPig.loadID(props);
        Abyssinian.loadID(props);
        AbyssinianSatin.loadID(props);
        American.loadID(props);
        AmericanSatin.loadID(props);
        Coronet.loadID(props);
        Cuy.loadID(props);
        Peruvian.loadID(props);
        PeruvianSatin.loadID(props);
        Silkie.loadID(props);
        SilkieSatin.loadID(props);
        Teddy.loadID(props);
        TeddySatin.loadID(props);
        Texel.loadID(props);
        WhiteCrested.loadID(props);
    }

    public static void saveConfig(Properties props)
    {
        // Written as "true" or "false", which is the form loadConfig parses back.
        props.setProperty("enableGuineaPig", enableGuineaPig + "");

        // Same classes and order as loadConfig, so a load followed by a save writes every key that
        // was read.
        BlockGeneric.saveID(props);
        BlockStreamPlayer.saveID(props);

        ItemGeneric.saveID(props);
        ItemGuineaPigCrap.saveID(props);
        ItemStreamPlayer.saveID(props);
        ItemGuineaPigEgg.saveID(props);

        EntityGuineaPig.saveID(props);
        Abyssinian.saveID(props);
        AbyssinianSatin.saveID(props);
        American.saveID(props);
        AmericanSatin.saveID(props);
        Coronet.saveID(props);
        Cuy.saveID(props);
        Peruvian.saveID(props);
        PeruvianSatin.saveID(props);
        Silkie.saveID(props);
        SilkieSatin.saveID(props);
        Teddy.saveID(props);
        TeddySatin.saveID(props);
        Texel.saveID(props);
        WhiteCrested.saveID(props);
    }
}
