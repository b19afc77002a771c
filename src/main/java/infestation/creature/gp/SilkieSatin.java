/*
 * SilkieSatin guinea pig variant whose entity ID is kept in a Properties object under key
 * entityIDGuineaPigSilkieSatin, defaulting to 110.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class SilkieSatin extends EntityGuineaPig
{
	public static int entityID = 110;
	
	public static void loadID(Properties prop)
	{
		// A missing key keeps the current ID, and non-numeric text throws NumberFormatException.
		// Anything above 255 becomes 110, while negative values are kept.
		entityID = Integer.parseInt(prop.getProperty("entityIDGuineaPigSilkieSatin", entityID + ""));
		
		if(entityID > 255) entityID = 110;
	}
	
	public static void saveID(Properties prop)
	{
		prop.setProperty("entityIDGuineaPigSilkieSatin", entityID + "");
	}
	
	public SilkieSatin(yc world) 
	{
		super(world);
		
		aG = "/infestation/asset/model_creature/guineapig/silkie_satin.png";
		
		a(0.8F, 0.8F);
	}
}
