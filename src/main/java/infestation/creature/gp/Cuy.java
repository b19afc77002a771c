/*
 * Cuy variant of EntityGuineaPig with its own image path, the larger a(1.5F, 1.5F) pair and an ID
 * defaulting to 106 under entityIDGuineaPigCuy. Its a(qx) override adds a fallback after the
 * parent's handling.
 */
package infestation.creature.gp;

import infestation.creature.EntityGuineaPig;

import java.util.Properties;

import unnamed.qx;
import unnamed.yc;

public class Cuy extends EntityGuineaPig {
    public static int entityID = 106;

    public Cuy(yc world) {
        super(world);
        // Set after the parent constructor, replacing its path and its 0.9F pair.
        this.aG = "/infestation/asset/model_creature/guineapig/cuy.png";
        this.a(1.5F, 1.5F);
    }

    public static void loadID(Properties properties) {
        entityID = Integer.parseInt(properties.getProperty("entityIDGuineaPigCuy", entityID + ""));
        if (entityID > 255)
            entityID = 106;
    }

    public static void saveID(Properties properties) {
        properties.setProperty("entityIDGuineaPigCuy", entityID + "");
    }

    @Override
    public boolean a(qx entityplayer) {
        if (super.a(entityplayer))
            return true;
        else if (!this.p.I && (this.n == null || this.n == entityplayer)) {
            entityplayer.a(this);
            return true;
        } else
            return false;
    }
}
