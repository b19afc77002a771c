/*
 * American variant of EntityGuineaPig: its own image path, the same 0.9F size pair as the parent,
 * and an ID defaulting to 103 under entityIDGuineaPigAmerican.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.yc;

public class American extends EntityGuineaPig {
    public static int entityID = 103;

    public American(yc world) {
        super(world);
        // Runs after the parent constructor, so this path replaces the parent's, and the 0.9F call
        // repeats the values the parent passed.
        this.aG = "/infestation/asset/model_creature/guineapig/american.png";
        this.a(0.9F, 0.9F);
    }

    public static void loadID(Properties properties) {
        entityID = Integer.parseInt(properties.getProperty("entityIDGuineaPigAmerican", entityID + ""));
        if (entityID > 255)
            entityID = 103;
    }

    public static void saveID(Properties properties) {
        properties.setProperty("entityIDGuineaPigAmerican", entityID + "");
    }
}
