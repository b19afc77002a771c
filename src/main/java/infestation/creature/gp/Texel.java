/*
 * Texel guinea pig variant whose entity ID is read from and written to a Properties object under
 * key entityIDGuineaPigTexel, with 113 as the default.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class Texel extends EntityGuineaPig
{
	public static int entityID = 113;
	
	public static void loadID(Properties prop)
	{
		// A missing key keeps the current ID, and non-numeric text throws NumberFormatException.
		// Values above 255 revert to 113.
		entityID = Integer.parseInt(prop.getProperty("entityIDGuineaPigTexel", entityID + ""));
		
		if(entityID > 255) entityID = 113;
	}
	
	public static void saveID(Properties prop)
	{
		prop.setProperty("entityIDGuineaPigTexel", entityID + "");
	}
	
	public Texel(yc world) 
	{
		super(world);
		
		aG = "/infestation/asset/model_creature/guineapig/texel.png";
		
		// Texel passes 0.7F here, where Silkie, SilkieSatin, Teddy, TeddySatin and WhiteCrested
		// pass 0.8F.
		a(0.7F, 0.7F);
	}
}
