/*
 * WhiteCrested guinea pig variant whose entity ID is kept in a Properties object under key
 * entityIDGuineaPigWhiteCrested, defaulting to 114.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class WhiteCrested extends EntityGuineaPig
{
	public static int entityID = 114;
	
	public static void loadID(Properties prop)
	{
		// A missing key keeps the current ID, and non-numeric text throws NumberFormatException. A
		// value above 255, such as 300, reverts to 114, while negative values are kept.
		entityID = Integer.parseInt(prop.getProperty("entityIDGuineaPigWhiteCrested", entityID + ""));
		
		if(entityID > 255) entityID = 114;
	}
	
	public static void saveID(Properties prop)
	{
		prop.setProperty("entityIDGuineaPigWhiteCrested", entityID + "");
	}
	
	public WhiteCrested(yc world) 
	{
		super(world);
		
		aG = "/infestation/asset/model_creature/guineapig/whitecrested.png";
		
		a(0.8F, 0.8F);
	}
}
