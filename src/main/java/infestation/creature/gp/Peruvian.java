/*
 * Peruvian variant of EntityGuineaPig: its own image path, a(0.9F, 0.9F), and an ID defaulting to
 * 107 under entityIDGuineaPigPeruvian.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class Peruvian extends EntityGuineaPig {
    public static int entityID = 107;

    public Peruvian(yc world) {
        super(world);
        // Runs after the parent constructor, so this path replaces the parent's. Values above 255
        // in loadID are reset to 107.
        this.aG = "/infestation/asset/model_creature/guineapig/peruvian.png";
        this.a(0.9F, 0.9F);
    }

    public static void loadID(Properties properties) {
        entityID = Integer.parseInt(properties.getProperty("entityIDGuineaPigPeruvian", entityID + ""));
        if (entityID > 255)
            entityID = 107;
    }

    public static void saveID(Properties properties) {
        properties.setProperty("entityIDGuineaPigPeruvian", entityID + "");
    }
}
