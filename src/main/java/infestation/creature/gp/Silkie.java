/*
 * Silkie guinea pig variant whose entity ID is read from and written to a Properties object under
 * key entityIDGuineaPigSilkie, with 109 as the default.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class Silkie extends EntityGuineaPig
{
	public static int entityID = 109;
	
	public static void loadID(Properties prop)
	{
		// A missing key keeps the current ID, and a non-numeric value throws
		// NumberFormatException. A value above 255, such as 300, falls back to 109, while negative
		// values pass unchanged.
		entityID = Integer.parseInt(prop.getProperty("entityIDGuineaPigSilkie", entityID + ""));
		
		if(entityID > 255) entityID = 109;
	}
	
	public static void saveID(Properties prop)
	{
		prop.setProperty("entityIDGuineaPigSilkie", entityID + "");
	}
	
	public Silkie(yc world) 
	{
		super(world);
		
		aG = "/infestation/asset/model_creature/guineapig/silkie.png";
		
		a(0.8F, 0.8F);
	}
}
