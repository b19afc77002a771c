/*
 * Teddy guinea pig variant whose entity ID is loaded from and saved to a Properties object under
 * key entityIDGuineaPigTeddy, with 111 as the default.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class Teddy extends EntityGuineaPig
{
	public static int entityID = 111;
	
	public static void loadID(Properties prop)
	{
		// A missing key keeps the current ID, and a non-numeric value throws
		// NumberFormatException. A value over 255, such as 256, falls back to 111.
		entityID = Integer.parseInt(prop.getProperty("entityIDGuineaPigTeddy", entityID + ""));
		
		if(entityID > 255) entityID = 111;
	}
	
	public static void saveID(Properties prop)
	{
		prop.setProperty("entityIDGuineaPigTeddy", entityID + "");
	}
	
	public Teddy(yc world) 
	{
		super(world);
		
		aG = "/infestation/asset/model_creature/guineapig/teddy.png";
		
		a(0.8F, 0.8F);
	}
}
