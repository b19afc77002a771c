/*
 * Coronet variant of EntityGuineaPig that sets its own image path and the smallest size pair here,
 * a(0.7F, 0.7F), with an ID defaulting to 105 under entityIDGuineaPigCoronet.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class Coronet extends EntityGuineaPig {
    public static int entityID = 105;

    public Coronet(yc world) {
        super(world);
        // Runs after the parent constructor, so this path and the 0.7F pair come last.
        this.aG = "/infestation/asset/model_creature/guineapig/coronet.png";
        this.a(0.7F, 0.7F);
    }

    public static void loadID(Properties properties) {
        entityID = Integer.parseInt(properties.getProperty("entityIDGuineaPigCoronet", entityID + ""));
        if (entityID > 255)
            entityID = 105;
    }

    public static void saveID(Properties properties) {
        properties.setProperty("entityIDGuineaPigCoronet", entityID + "");
    }
}
