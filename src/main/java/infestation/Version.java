/*
 * Two shared statics: the ModLoader mod that packets are sent for, and the channel name.
 */
package infestation;

import unnamed.BaseMod;

public class Version
{
    // The ModLoader mod, set in mod_Infestation.load(); packets are sent on its behalf
    public static BaseMod basemodmp = null;

    // The channel that every Packet250Helper packet carries and load() registers
    public static String packetChannel = "Infestation";
}
