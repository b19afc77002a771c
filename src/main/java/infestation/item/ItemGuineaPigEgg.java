/*
 * On each use of this item, lowers the stack's a field by one and plays "random.bow" through
 * world.a. When world.I is false, it also creates one of fourteen breed entities, picked by
 * random.nextInt(14). The new entity gets the player's t, u and v plus two zero values through b,
 * and is then passed to world.d. The same stack object that came in is returned.
 */
package infestation.item;

import infestation.creature.EntityGuineaPig;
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

import java.util.Properties;
import java.util.Random;

import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemGuineaPigEgg extends up
{
    public static int						id		= 2441;
    public static void loadID(Properties properties) {
        // The stored key is itemIDGuineaPigEgg. If the key is missing, the default 2441 is kept,
        // and a value that is not a number makes parseInt throw.
        id = Integer.parseInt(properties.getProperty("itemIDGuineaPigEgg", id + ""));
    }

    public static void saveID(Properties properties) {
        properties.setProperty("itemIDGuineaPigEgg", id + "");
    }

    public String	texturePath	= "";

    @Override
    public String getTextureFile() {
        return texturePath;
    }

    public ItemGuineaPigEgg(int i, String texturePath) {
        super(i);
        this.texturePath = texturePath;
        c(11);
        ck = 64;
        a(tj.f);
    }

    /**
     * This instance Random is used only for the breed pick. The sound pitch draws from the
     * inherited d, so the two values come from different generators.
     */
    public Random	random	= new Random();

    @Override
	public ur a(ur itemstack, yc world, qx entityplayer) {
        // This is lowered before the world.I test, so it runs on both sides even though only one
        // side creates an entity.
        itemstack.a -= 1;
        // The pitch 0.4 / (r * 0.4 + 0.8), with r from d.nextFloat() in [0, 1), falls in (0.333,
        // 0.5]. For example, r = 0.5 gives 0.4 / 1.0 = 0.4.
        world.a(entityplayer, "random.bow", 0.5F, 0.4F / (d.nextFloat() * 0.4F + 0.8F));
        if (!world.I) {
            int choice = 0;
            {
                // nextInt(14) returns 0 to 13, each with a chance of 1/14 and each matching one
                // case. Adding a breed means raising this bound and adding a case with the same
                // three calls.
                choice = random.nextInt(14);
            }
            switch (choice) {
                case 0:
                    Abyssinian abyssinian = new Abyssinian(world);
                    // Every case repeats this pattern: construct with world, pass the player's t,
                    // u, v and 0.0F, 0.0F to b, then call world.d. Only the class differs from
                    // case to case.
                    abyssinian.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(abyssinian);
                    break;
                case 1:
                    AbyssinianSatin abyssinianSatin = new AbyssinianSatin(world);
                    abyssinianSatin.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(abyssinianSatin);
                    break;
                case 2:
                    American american = new American(world);
                    american.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(american);
                    break;
                case 3:
                    AmericanSatin americanSatin = new AmericanSatin(world);
                    americanSatin.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(americanSatin);
                    break;
                case 4:
                    Coronet coronet = new Coronet(world);
                    coronet.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(coronet);
                    break;
                case 5:
                    Cuy cuy = new Cuy(world);
                    cuy.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(cuy);
                    break;
                case 6:
                    Peruvian peruvian = new Peruvian(world);
                    peruvian.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(peruvian);
                    break;
                case 7:
                    PeruvianSatin peruvianSatin = new PeruvianSatin(world);
                    peruvianSatin.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(peruvianSatin);
                    break;
                case 8:
                    Silkie silkie = new Silkie(world);
                    silkie.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(silkie);
                    break;
                case 9:
                    SilkieSatin silkieSatin = new SilkieSatin(world);
                    silkieSatin.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(silkieSatin);
                    break;
                case 10:
                    Teddy teddy = new Teddy(world);
                    teddy.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(teddy);
                    break;
                case 11:
                    TeddySatin teddySatin = new TeddySatin(world);
                    teddySatin.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(teddySatin);
                    break;
                case 12:
                    Texel texel = new Texel(world);
                    texel.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(texel);
                    break;
                case 13:
                    WhiteCrested whiteCrested = new WhiteCrested(world);
                    whiteCrested.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(whiteCrested);
                    break;
                default:
                    // This branch never runs with the bound of 14, since every value from 0 to 13
                    // has its own case. It would run only if the bound were raised without a
                    // matching case.
                    EntityGuineaPig guineaPig = new EntityGuineaPig(world);
                    guineaPig.b(entityplayer.t, entityplayer.u, entityplayer.v, 0.0F, 0.0F);
                    world.d(guineaPig);
                    break;
            }
        }

        // The same stack object is returned, with its a field already lowered.
        return itemstack;
    }
}
