/*
 * Abyssinian variant of EntityGuineaPig with its own image path, a(0.8F, 0.8F) values and a
 * separate configurable ID, default 101, kept under entityIDGuineaPigAbyssinian.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class Abyssinian extends EntityGuineaPig {
    public static int entityID = 101;

    public Abyssinian(yc world) {
        super(world);
        // Runs after the parent constructor, so this path and the 0.8F pair are the last ones set.
        this.aG = "/infestation/asset/model_creature/guineapig/abyssinian.png";
        this.a(0.8F, 0.8F);
    }

    public static void loadID(Properties properties) {
        entityID = Integer.parseInt(properties.getProperty("entityIDGuineaPigAbyssinian", entityID + ""));
        if (entityID > 255)
            entityID = 101;
    }

    public static void saveID(Properties properties) {
        properties.setProperty("entityIDGuineaPigAbyssinian", entityID + "");
    }
}
