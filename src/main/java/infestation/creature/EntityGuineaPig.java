/*
 * Defines the base guinea pig creature that every variant class here extends. Its constructor sets
 * an image path, a size pair, a random first-fire timer and ten numbered entries on bn. After
 * that, c() counts the timer down on the server side only, passes one ur built from
 * Common.itemGuineaPigCrap to a(ur, float), and restarts the count with a shorter random delay.
 * Breeding goes through a(ln), which hands the partner to spawnBabyAnimal, so the child's class
 * follows the partner's. The static loadID and saveID move entityID to and from a Properties
 * object, and loadID has to run before entityID is read for the configured value to apply.
 */
package infestation.creature;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import infestation.Common;
import infestation.creature.gp.Abyssinian;
import infestation.creature.gp.AbyssinianSatin;
import infestation.creature.gp.American;
import infestation.creature.gp.AmericanSatin;
import infestation.creature.gp.Coronet;
import infestation.creature.gp.Cuy;
import infestation.creature.gp.Peruvian;
import infestation.creature.gp.PeruvianSatin;
import infestation.creature.gp.Silkie;
import infestation.creature.gp.SilkieSatin;
import infestation.creature.gp.Teddy;
import infestation.creature.gp.TeddySatin;
import infestation.creature.gp.Texel;
import infestation.creature.gp.WhiteCrested;
import infestation.creature.gp.ai.GuineaPigAIMate;

import java.util.Properties;

import unnamed.bq;
import unnamed.ln;
import unnamed.mx;
import unnamed.mz;
import unnamed.nb;
import unnamed.nh;
import unnamed.nl;
import unnamed.nt;
import unnamed.nv;
import unnamed.nw;
import unnamed.od;
import unnamed.ox;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class EntityGuineaPig extends ox {
	/**
	 * Default used when the properties lack entityIDGuineaPig. It is static, so one value serves
	 * every instance, and each variant declares its own entityID that hides this one.
	 */
	public static int entityID = 100;
	/**
	 * Counts calls of c(). It starts at 5000..14999 from the constructor and restarts at 150..3749
	 * after each firing. The save overrides do not write it, so a reloaded entity gets a fresh
	 * constructor value.
	 */
	public int timeUntilNextCrap;

    /**
     * Reads entityIDGuineaPig and falls back to the current value when the key is absent; a
     * non-numeric value makes Integer.parseInt throw NumberFormatException. Only values above 255
     * are reset to 100: 300 becomes 100, while 0 or a negative number is kept.
     */
    public static void loadID(Properties properties) {
        entityID = Integer.parseInt(properties.getProperty("entityIDGuineaPig", entityID + ""));
        if(entityID > 255)
            entityID = 100;
    }

    /**
     * Writes the current ID as a decimal string, so a value reset by loadID's 255 check is the one
     * saved.
     */
    public static void saveID(Properties properties) {
        properties.setProperty("entityIDGuineaPig", entityID + "");
    }

    public EntityGuineaPig(yc world) {
		super(world);
        // Variant constructors run after this one and assign their own path to aG, replacing this
        // value.
        this.aG = "/infestation/asset/model_creature/GuineaPig.png";
		this.a(0.9F, 0.9F);
        // nextInt(10000) gives 0..9999, so the first firing comes after 5000 to 14999 calls of
        // c().
        this.timeUntilNextCrap = this.aa.nextInt(10000) + 5000;
        float speed = 0.23F;
		float followSpeed = 0.25F;
        // The first argument runs 0 to 9 in order. speed is shared by entries 2 and 6, followSpeed
        // by entries 3 and 4, and entry 1 takes its own 0.38F.
        bn.a(0, new mz(this));
		bn.a(1, new nt(this, 0.38F));
        bn.a(2, new GuineaPigAIMate(this, speed));
		bn.a(3, new od(this, followSpeed, up.T.cj, false));
		bn.a(4, new nb(this, followSpeed));
        bn.a(5, new mx(this));
        bn.a(6, new nw(this, speed));
		bn.a(7, new nh(this, qx.class, 6.0F));
		bn.a(8, new nl(this));
		bn.a(9, new nv(this));
	}

    public boolean be() {
        return true;
    }

    @Override
    protected void bl() {
        super.bl();
    }

    public int aT() {
        return 10;
    }

    @Override
    protected void a() {
        super.a();
        // Registers byte 0 under key 16 on ag after the parent's call has run.
        ag.a(16, Byte.valueOf((byte) 0));
	}

    @Override
    public void b(bq nbttagcompound) {
        super.b(nbttagcompound);
    }

    @Override
    public void a(bq nbttagcompound) {
        super.a(nbttagcompound);
    }

    /**
     * This and the next two methods return the same key, so each yields mob.guineapig for every
     * subclass that does not override them.
     */
    protected String aY() {
        return "mob.guineapig";
    }

    protected String aZ() {
        return "mob.guineapig";
    }

    protected String ba() {
        return "mob.guineapig";
    }

    @Override
    public boolean a(qx entityplayer) {
        return super.a(entityplayer);
    }

    protected int bb() {
        return up.aq.cj;
    }

    @Override
    public void c() {
        super.c();
        Side side = FMLCommonHandler.instance().getEffectiveSide();
        // The && short-circuits, so the counter decrements only on the server side and stays at
        // its constructor value on the client.
        if (side == Side.SERVER && --this.timeUntilNextCrap <= 0) {
            a(new ur(Common.itemGuineaPigCrap, 1), 0.0F);
            // Later intervals are shorter: nextInt(3600)+150 gives 150 to 3749 calls, so a roll of
            // 0 fires again after 150.
            this.timeUntilNextCrap = this.aa.nextInt(3600) + 150;
        }
    }

    @Override
    public ln a(ln mate) {
        return spawnBabyAnimal((ox) mate);
    }

	/**
	 * Picks the child class from the partner's type, not this one's, and the first instanceof
	 * match wins. A Peruvian partner yields a new Peruvian even when this is a Cuy, and a partner
	 * that matches none, or null, yields a plain EntityGuineaPig. Every child is built with
	 * this.p.
	 */
	public ox spawnBabyAnimal(ox entityanimal) {
        return (entityanimal instanceof Abyssinian) ? new Abyssinian(this.p) :
            (entityanimal instanceof AbyssinianSatin) ? new AbyssinianSatin(this.p) :
                (entityanimal instanceof American) ? new American(this.p) :
                    (entityanimal instanceof AmericanSatin) ? new AmericanSatin(this.p) :
                        (entityanimal instanceof Coronet) ? new Coronet(this.p) :
                            (entityanimal instanceof Cuy) ? new Cuy(this.p) :
                                (entityanimal instanceof Peruvian) ? new Peruvian(this.p) :
                                    (entityanimal instanceof PeruvianSatin) ? new PeruvianSatin(this.p) :
                                        (entityanimal instanceof Silkie) ? new Silkie(this.p) :
                                            (entityanimal instanceof SilkieSatin) ? new SilkieSatin(this.p) :
                                                (entityanimal instanceof Teddy) ? new Teddy(this.p) :
                                                    (entityanimal instanceof TeddySatin) ? new TeddySatin(this.p) :
                                                        (entityanimal instanceof Texel) ? new Texel(this.p) :
                                                            (entityanimal instanceof WhiteCrested) ? new WhiteCrested(this.p) :
                                                                new EntityGuineaPig(this.p);
	}
}
