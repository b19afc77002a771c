/*
 * Satin American variant with its own image path, a(0.9F, 0.9F), and a separately stored ID that
 * defaults to 104 under entityIDGuineaPigAmericanSatin.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class AmericanSatin extends EntityGuineaPig {
    public static int entityID = 104;

    public AmericanSatin(yc world) {
        super(world);
        // Assigned after the parent constructor has set its path, so the parent's value is
        // replaced. Values above 255 in loadID fall back to 104.
        this.aG = "/infestation/asset/model_creature/guineapig/american_satin.png";
        this.a(0.9F, 0.9F);
    }

    public static void loadID(Properties properties) {
        entityID = Integer.parseInt(properties.getProperty("entityIDGuineaPigAmericanSatin", entityID + ""));
        if (entityID > 255)
            entityID = 104;
    }

    public static void saveID(Properties properties) {
        properties.setProperty("entityIDGuineaPigAmericanSatin", entityID + "");
    }
}
