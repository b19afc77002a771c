/*
 * Runs guinea pig breeding as a task. a() picks the first in-love EntityGuineaPig found near an
 * in-love mom, and b() keeps the task going while that partner passes S(), stays in love and fewer
 * than 60 updates have passed. e() steers toward the partner on each update. a() must have set
 * animalDad before b() or e() run, and d() clears the partner and the counter so that a later run
 * starts fresh.
 */
package infestation.creature.gp.ai;

import infestation.CoreProxy;
import infestation.creature.EntityGuineaPig;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.ln;
import unnamed.nc;
import unnamed.ox;
import unnamed.yc;

/**
 * Breeding task: when this animal is in love and another guinea pig in love is nearby, it follows
 * that partner for 60 updates and then spawns a baby.
 */
public class GuineaPigAIMate extends nc
{
	private ox animalMom;
	private ox animalDad;
	
	yc world;
	float speed;
	
	public GuineaPigAIMate(ox animal, float speed) 
	{
		this.animalMom = animal;
		this.world = animal.p;
		this.speed = speed;
		this.a(3);
	}
    
	/**
	 * Counts e() calls in the current run. It reaches 60 exactly once, and that both triggers
	 * createBaby and makes b() return false.
	 */
	int cooldown = 0;

    @Override
    public boolean a() 
    {
        // The mom must be in love to start, and only a partner in love is chosen; b() then
        // requires the partner to stay in love.
        if (!CoreProxy.isEntityAnimalInLove(this.animalMom)) return false;

        this.animalDad = this.findPartner();
        
        return this.animalDad != null;
    }

    @Override
    public boolean b() 
    {
        return this.animalDad.S() && CoreProxy.isEntityAnimalInLove(this.animalDad) && cooldown < 60;
    }

    @Override
    public void d() 
    {
        this.animalDad = null;
        cooldown = 0;
    }

    @Override
    public void e() 
    {
        this.animalMom.aw().a(this.animalDad, 10.0F, this.animalMom.bp());
        
        CoreProxy.isValidPathAvailable(this.animalMom.az(), this.animalDad, this.speed);

        ++cooldown;

        if(cooldown == 60) this.createBaby();
    }

    /**
     * The mom is excluded explicitly because she is herself an in-love EntityGuineaPig and could
     * otherwise pair with herself.
     */
    private boolean isSuitable(ox mom, ox candidate)
    {
        if(mom == candidate) return false;
        
        if(candidate instanceof EntityGuineaPig) return CoreProxy.isEntityAnimalInLove(candidate);

        return false;
    }

    /**
     * Returns the first suitable guinea pig in the list's order, so the list decides between
     * several candidates. Returns null when none qualifies, which makes a() return false.
     */
    private ox findPartner()
    {
        float range = 8.0F;
        
        List nearby = this.world.a(EntityGuineaPig.class, this.animalMom.D.b(range, range, range));
        Iterator iterator = nearby.iterator();

        while (iterator.hasNext()) 
        {
            ox result = (ox)iterator.next();

            if (this.isSuitable(this.animalMom, result)) return result;
        }

        return null;
    }

    private void createBaby()
    {
        // When this returns null, nothing below runs and neither parent's love is reset, yet the
        // task still ends because cooldown is now 60.
        ox baby = (ox)this.animalMom.a((ln)this.animalDad);

        if (baby != null)
        {
            this.animalMom.a(6000);
            this.animalDad.a(6000);

            CoreProxy.resetEntityAnimalLove(this.animalMom);
            CoreProxy.resetEntityAnimalLove(this.animalDad);

            baby.a(-24000);
            baby.b(this.animalMom.t, this.animalMom.u, this.animalMom.v, 0.0F, 0.0F);

            this.world.d(baby);

            Random random = this.animalMom.aB();

            for (int i = 0; i < 7; ++i)
            {
                double d = random.nextGaussian() * 0.02D;
                double d1 = random.nextGaussian() * 0.02D;
                double d2 = random.nextGaussian() * 0.02D;

                // Each of the seven hearts starts within N of the mom horizontally and between 0.5
                // and 0.5 plus O above u. For example, with N = 0.4, x lies between t - 0.4 and t
                // + 0.4.
                this.world.a("heart", this.animalMom.t + random.nextFloat() * this.animalMom.N * 2.0F - this.animalMom.N, this.animalMom.u + 0.5D + random.nextFloat() * this.animalMom.O, this.animalMom.v + random.nextFloat() * this.animalMom.N * 2.0F - this.animalMom.N, d, d1, d2);
            }
        }
    }
}
