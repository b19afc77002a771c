/*
 * Satin Peruvian variant with its own image path and a(0.9F, 0.9F), plus an ID that defaults to
 * 108 under entityIDGuineaPigPeruvianSatin and is saved back under the same key.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class PeruvianSatin extends EntityGuineaPig {
    public static int entityID = 108;

    public PeruvianSatin(yc world) {
        super(world);
        // Assigned after the parent constructor, so it replaces the parent's path. Values above
        // 255 in loadID fall back to 108.
        this.aG = "/infestation/asset/model_creature/guineapig/peruvian_satin.png";
        this.a(0.9F, 0.9F);
    }

    public static void loadID(Properties properties) {
        entityID = Integer.parseInt(properties.getProperty("entityIDGuineaPigPeruvianSatin", entityID + ""));
        if (entityID > 255)
            entityID = 108;
    }

    public static void saveID(Properties properties) {
        properties.setProperty("entityIDGuineaPigPeruvianSatin", entityID + "");
    }
}
