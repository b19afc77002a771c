/*
 * Satin Abyssinian variant that inherits all EntityGuineaPig behaviour but sets its own image path
 * and a(0.8F, 0.8F), with an ID that defaults to 102 under entityIDGuineaPigAbyssinianSatin.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class AbyssinianSatin extends EntityGuineaPig {
    public static int entityID = 102;

    public AbyssinianSatin(yc world) {
        super(world);
        // Set after the parent constructor's values, so these replace its path and its 0.9F pair.
        this.aG = "/infestation/asset/model_creature/guineapig/abyssinian_satin.png";
        this.a(0.8F, 0.8F);
    }

    public static void loadID(Properties properties) {
        entityID = Integer.parseInt(properties.getProperty("entityIDGuineaPigAbyssinianSatin", entityID + ""));
        if (entityID > 255)
            entityID = 102;
    }

    public static void saveID(Properties properties) {
        properties.setProperty("entityIDGuineaPigAbyssinianSatin", entityID + "");
    }
}
