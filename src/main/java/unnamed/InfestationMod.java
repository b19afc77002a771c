/*
 * Registers the mod with FML and, at pre-initialization, stores the configuration directory path
 * in Common.configDirectory.
 */
package unnamed;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import infestation.Common;

@Mod(modid = "InfestationModFML", name = "InfestationModFML", version = "1.3.2_0.2.9")
public class InfestationMod {

	@Mod.PreInit
	public void initializer(FMLPreInitializationEvent evt)
	{
	  Common.configDirectory = evt.getModConfigurationDirectory().toString();
	}
}
