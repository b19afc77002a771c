/*
 * TeddySatin guinea pig variant whose entity ID is kept in a Properties object under key
 * entityIDGuineaPigTeddySatin, defaulting to 112.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class TeddySatin extends EntityGuineaPig
{
	public static int entityID = 112;
	
	public static void loadID(Properties prop)
	{
		// A missing key keeps the current ID, and non-numeric text throws NumberFormatException.
		// Values above 255 revert to 112, while negative ones pass unchanged.
		entityID = Integer.parseInt(prop.getProperty("entityIDGuineaPigTeddySatin", entityID + ""));
		
		if(entityID > 255) entityID = 112;
	}
	
	public static void saveID(Properties prop)
	{
		prop.setProperty("entityIDGuineaPigTeddySatin", entityID + "");
	}
	
	public TeddySatin(yc world) 
	{
		super(world);
		
		aG = "/infestation/asset/model_creature/guineapig/teddy_satin.png";
		
		a(0.8F, 0.8F);
	}
}
