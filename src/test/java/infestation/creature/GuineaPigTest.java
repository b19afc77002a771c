package infestation.creature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;

import infestation.Common;
import infestation.TestGame;
import infestation.creature.gp.Abyssinian;
import infestation.creature.gp.Cuy;
import infestation.creature.gp.ai.GuineaPigAIMate;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.Event;
import net.minecraftforge.event.entity.player.BonemealEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ItemEntity;
import unnamed.ModLoader;
import unnamed.amq;
import unnamed.lq;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class GuineaPigTest
{
    /**
     * Set once for the class and shared, so blocks and entities one test leaves in it remain for
     * the others.
     */
    private static yc server;

    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load(Side.CLIENT);
        server = TestGame.server().world;
    }

    /**
     * The filter uses isInstance, so subclasses match: asking for EntityGuineaPig also returns
     * every breed.
     */
    private static List<lq> of(yc world, Class<?> type)
    {
        List<lq> found = new ArrayList<lq>();
        for (lq entity : world.entities) if (type.isInstance(entity)) found.add(entity);
        return found;
    }

    @Test
    public void everyBreedHasItsTextureSizeModelAndAI() throws Exception
    {
        // Because of the cast, every class in globalIDs must be an EntityGuineaPig with a public
        // constructor taking one yc, or the test throws.
        for (Class<?> breed : EntityRegistry.globalIDs.keySet())
        {
            EntityGuineaPig pig = (EntityGuineaPig) breed.getConstructor(yc.class).newInstance(server);
            // The path in aG must resolve as a classpath resource next to EntityGuineaPig; the
            // path itself is the failure message.
            assertNotNull(pig.aG, EntityGuineaPig.class.getResource(pig.aG));
            assertTrue(pig.N > 0 && pig.O > 0);
            assertEquals(10, pig.bn.tasks.size());
            // The mating task is looked up by position, so inserting or reordering tasks ahead of
            // index 2 makes this check fail.
            assertTrue(pig.bn.tasks.get(2) instanceof GuineaPigAIMate);
            assertNotNull(((RenderGuineaPig) ModLoader.renderers.get(breed)).modelEntry);
        }
        assertEquals(1.5F, new Cuy(server).N, 0.0F);
    }

    @Test
    public void eggSpawnsOneOfTheFourteenBreedsOnTheServerOnly()
    {
        // The same egg use runs in both worlds: the stack shrinks and the sound is recorded on
        // each side, but a creature appears only in the server's world.
        for (yc world : new yc[] { server, TestGame.client().e })
        {
            qx player = new qx(world);
            player.b(5, 64, 7, 0, 0);
            ur stack = new ur(Common.itemGuineaPigEgg, 3);
            FMLCommonHandler.instance().runAs(world.I ? Side.CLIENT : Side.SERVER, () -> Common.itemGuineaPigEgg.a(stack, world, player));

            // A stack of 3 ends at 2, so one egg is used per throw on either side.
            assertEquals(2, stack.a);
            assertTrue(world.sounds.contains("random.bow"));
            List<lq> pigs = of(world, EntityGuineaPig.class);
            assertEquals(world.I ? 0 : 1, pigs.size());
            for (lq pig : pigs)
            {
                // The spawned creature is one of the breed subclasses, never the base class, and
                // it stands at the player's x of 5 and z of 7.
                assertTrue(pig.getClass() != EntityGuineaPig.class);
                assertEquals(5.0D, pig.t, 0.0D);
                assertEquals(7.0D, pig.v, 0.0D);
            }
        }
    }

    // Uses a Guinea Pig Thingy from a stack of 5 on the block; gives what is left, or -1 when refused
    private static int fertilise(yc world, amq block, int metadata, int y)
    {
        // Every call writes to x 0, z 0, so it replaces whatever an earlier call left at that
        // height.
        world.d(0, y, 0, block.cm, metadata);
        ur stack = new ur(Common.itemGuineaPigCrap, 5);
        // Side 1 is passed. From a stack of 5, a use that takes one item returns 4, a use that
        // takes none returns 5, and a refusal returns -1.
        return Common.itemGuineaPigCrap.a(stack, new qx(world), world, 0, y, 0, 1, 0, 0, 0) ? stack.a : -1;
    }

    @Test
    public void thingyWorksAsBoneMealOnTheServer()
    {
        for (amq crop : new amq[] { amq.aC, amq.bw, amq.bv })
        {
            // Metadata 3 reaches 7 in one use, and a block already at 7 is refused; this holds for
            // each of the three blocks in the loop.
            assertEquals(4, fertilise(server, crop, 3, 64));
            assertEquals(7, server.h(0, 64, 0));
            assertEquals(-1, fertilise(server, crop, 7, 64));
        }
        // amq.bS starts at 1 and is expected to reach 9, while amq.A is refused outright.
        assertEquals(4, fertilise(server, amq.bS, 1, 64));
        assertEquals(9, server.h(0, 64, 0));
        assertEquals(-1, fertilise(server, amq.A, 0, 64));

        // Grass: plants appear on it
        for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) server.d(x, 70, z, amq.x.cm, 0);
        // The 9 by 9 patch at y 70 leaves room around 0, 70, 0, and the scan below counts amq.aa
        // blocks placed one level up, at y 71.
        assertEquals(4, fertilise(server, amq.x, 0, 70));
        int plants = 0;
        for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) if (server.a(x, 71, z) == amq.aa.cm) plants++;
        assertTrue(plants > 0);

        // On the client nothing grows and none is used
        assertEquals(5, fertilise(TestGame.client().e, amq.aC, 3, 64));
        assertEquals(3, TestGame.client().e.h(0, 64, 0));

        // A listener may cancel it, or handle it itself
        MinecraftForge.EVENT_BUS.register(event ->
        {
            // The listener is never unregistered, so it stays on the global bus for later tests;
            // it acts only at y 80 and 81 so that other heights are unaffected.
            if (((BonemealEvent) event).y == 80) event.setCanceled(true);
            if (((BonemealEvent) event).y == 81) event.setResult(Event.Result.ALLOW);
        });
        // Cancelling makes the use fail with -1, and the block's metadata stays at 3.
        assertEquals(-1, fertilise(server, amq.aC, 3, 80));
        assertEquals(3, server.h(0, 80, 0));
        // ALLOW counts as handled: one item is used, leaving 4, but the item itself leaves the
        // metadata at 3.
        assertEquals(4, fertilise(server, amq.aC, 3, 81));
        assertEquals(3, server.h(0, 81, 0));
    }

    @Test
    public void guineaPigsDropAThingyOnTheServerOnly()
    {
        // Each fresh world holds only this pig, so any item entity afterwards comes from it.
        for (yc world : new yc[] { new yc(false), new yc(true) })
        {
            EntityGuineaPig pig = new EntityGuineaPig(world);
            world.d(pig);
            // A timer of 1 makes the single update below the one that drops.
            pig.timeUntilNextCrap = 1;
            world.updateEntities();

            List<lq> dropped = of(world, ItemEntity.class);
            assertEquals(world.I ? 0 : 1, dropped.size());
            for (lq item : dropped) assertSame(Common.itemGuineaPigCrap, ((ItemEntity) item).stack.item);
            // After the drop the server resets the timer somewhere from 150 up to 3749.
            if (!world.I) assertTrue(pig.timeUntilNextCrap >= 150 && pig.timeUntilNextCrap < 3750);
        }
    }

    @Test
    public void twoInLoveMakeABabyOfThePartnersBreedAfterSixtyUpdates()
    {
        // A fresh world, so the entity list starts empty and its indexes are predictable.
        yc world = new yc(false);
        qx player = new qx(world);
        // Three items, one for each creature fed below, which leaves the held stack at 0.
        player.heldItem = new ur(up.T, 3);
        // A guinea pig not in love, first in the list, is passed over
        EntityGuineaPig unwilling = new EntityGuineaPig(world);
        // At x 1 it is closer to mom at x 0 than dad at x 3, so only a check for love keeps it
        // from being chosen.
        unwilling.b(1, 64, 0, 0, 0);
        world.d(unwilling);
        EntityGuineaPig mom = new Abyssinian(world), dad = new Cuy(world), alone = new EntityGuineaPig(world);
        mom.b(0, 64, 0, 0, 0);
        dad.b(3, 64, 0, 0, 0);
        // At x 40 it stays in love after the pair has bred, as the check on inLove below requires.
        alone.b(40, 64, 0, 0, 0);
        for (EntityGuineaPig pig : new EntityGuineaPig[] { mom, dad, alone })
        {
            world.d(pig);
            assertTrue(pig.a(player));
        }
        assertEquals(0, player.heldItem.a);

        // After 59 updates there are still four entities; the 60th adds the baby as the fifth, at
        // index 4.
        for (int update = 0; update < 59; update++) world.updateEntities();
        assertEquals(4, world.entities.size());
        world.updateEntities();
        assertEquals(5, world.entities.size());

        EntityGuineaPig baby = (EntityGuineaPig) world.entities.get(4);
        // The baby takes dad's breed, Cuy, even though mom is an Abyssinian.
        assertSame(Cuy.class, baby.getClass());
        // The baby starts at age -24000 and both parents are set to 6000; the parents also leave
        // love while alone stays in love.
        assertEquals(-24000, baby.age);
        assertEquals(6000, mom.age);
        assertEquals(6000, dad.age);
        assertTrue(mom.inLove == 0 && dad.inLove == 0 && alone.inLove > 0);

        // A hundred more updates add nothing: the pair does not breed again and alone finds no
        // partner.
        for (int update = 0; update < 100; update++) world.updateEntities();
        assertEquals(5, world.entities.size());
    }

    @Test
    public void aPlayerRidesACuyASecondCannot()
    {
        // Riding links both ways, from player to Cuy and from Cuy to player. A second player is
        // refused while the first still rides, and on the client the call returns false.
        Cuy cuy = new Cuy(server);
        qx first = new qx(server), second = new qx(server);
        assertTrue(cuy.a(first));
        assertSame(cuy, first.riding);
        assertSame(first, cuy.n);
        assertFalse(cuy.a(second));
        assertSame(first, cuy.n);
        assertFalse(new Cuy(TestGame.client().e).a(first));
    }
}
