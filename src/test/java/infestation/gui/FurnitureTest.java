/*
 * Checks the generic furniture after a client-side load. Placing it from the item must work in
 * both worlds and follow the player's facing, and the random model name must reach the client tile
 * as well. The tile must save and load its data, and the model selector screen is driven through
 * clicks on its buttons, hovers at set x positions and reflection on its private fields. Both
 * tests share the same two worlds, so each one works at its own spot, 0, 64, 0 or 3, 64, 3.
 */
package infestation.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.relauncher.Side;

import infestation.Common;
import infestation.TestGame;
import infestation.model.ManagerModel;
import infestation.model.ModelEntry;
import infestation.tile.TileGeneric;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.atb;
import unnamed.bq;
import unnamed.ur;
import unnamed.yc;

public class FurnitureTest
{
    private static Minecraft mc;
    private static yc server;

    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load(Side.CLIENT);
        mc = TestGame.client();
        server = TestGame.server().world;
    }

    /**
     * The cast throws if something other than a TileGeneric sits at that position.
     */
    private static TileGeneric tile(yc world, int x, int y, int z)
    {
        return (TileGeneric) world.q(x, y, z);
    }

    @Test
    public void itemPlacesFurnitureTurnedAsThePlayerFacesAndBothTilesGetItsName()
    {
        TestGame.ground(0, 64, 0);
        // Both players face 90, so the turn worked out when placing is the same in each world.
        mc.g.z = 90.0F;
        TestGame.server().handler.getPlayer().z = 90.0F;

        // On the top: turned in 16 steps, (90 + 180) * 16 / 360 + 0.5 gives 12
        TestGame.useOnBlock(Common.itemGeneric, 0, 64, 0, 1);
        // On a side: the side itself
        TestGame.useOnBlock(Common.itemGeneric, 0, 64, 0, 3);

        for (yc world : new yc[] { server, mc.e })
        {
            // The top click places the furniture at y 65 with metadata 12; the side-3 click places
            // it at z 1 with the side, 3, as its metadata.
            assertEquals(Common.blockGeneric.cm, world.a(0, 65, 0));
            assertEquals(12, world.h(0, 65, 0));
            assertEquals(Common.blockGeneric.cm, world.a(0, 64, 1));
            assertEquals(3, world.h(0, 64, 1));
        }
        String name = tile(server, 0, 65, 0).modelName;
        // Only the tile placed from the top is compared between the two sides; the tile placed
        // from the side is just checked against the pattern.
        assertTrue(name, name.matches("Generic_0[1-4]"));
        assertEquals(name, tile(mc.e, 0, 65, 0).modelName);
        assertTrue(tile(mc.e, 0, 64, 1).modelName.matches("Generic_0[1-4]"));

        // Refused: the bottom side, a click on air, a place that is taken
        ur stack = new ur(Common.itemGeneric);
        // All three refusals leave the stack at its single item.
        assertFalse(Common.itemGeneric.a(stack, mc.g, server, 0, 64, 0, 0, 0, 0, 0));
        assertFalse(Common.itemGeneric.a(stack, mc.g, server, 5, 64, 5, 1, 0, 0, 0));
        assertFalse(Common.itemGeneric.a(stack, mc.g, server, 0, 64, 0, 1, 0, 0, 0));
        assertEquals(1, stack.a);

        // Saved and loaded with the world
        bq saved = new bq();
        // Saved from the server's tile and read into a new one, so both the name and the 65 kept
        // in m have to come from the saved data.
        tile(server, 0, 65, 0).save(saved);
        TileGeneric loaded = new TileGeneric();
        loaded.load(saved);
        assertEquals(name, loaded.modelName);
        assertEquals(65, loaded.m);
    }

    private static Object field(Object object, String name) throws Exception
    {
        // setAccessible lets the test read selected, pageNumber and curModelIndex even if they are
        // private.
        Field field = GuiGenericSelector.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    /**
     * Clicks one pixel inside every button whose f equals the id.
     */
    private static void click(GuiGenericSelector screen, int id)
    {
        for (Object button : screen.i)
            if (((atb) button).f == id) screen.a(((atb) button).x + 1, ((atb) button).y + 1, 0);
    }

    // Hovers over x (mid-height) and tells what is picked
    private static Object hover(GuiGenericSelector screen, int x) throws Exception
    {
        // y 100 is within the band of slots, so only x decides which slot, if any, is picked.
        screen.b(x, 100, -1);
        return field(screen, "selected");
    }

    private static GuiGenericSelector open()
    {
        // Needs the furniture at 3, 65, 3 to be in place already, and activating it must leave a
        // GuiGenericSelector open on the client.
        assertTrue(Common.blockGeneric.onActivated(mc.e, 3, 65, 3, mc.g));
        return (GuiGenericSelector) mc.screen;
    }

    @Test
    public void selectorPagesPicksAndSendsTheChoice() throws Exception
    {
        TestGame.ground(3, 64, 3);
        TestGame.useOnBlock(Common.itemGeneric, 3, 64, 3, 1);
        GuiGenericSelector screen = open();

        // Four entries: two pages; slots at x < 159, 159 to 265 and 265 to 371
        assertEquals(1, field(screen, "pageNumber"));
        // With three slots to a page, the first page shows the first three entries and x 400 lies
        // past the last slot.
        assertEquals("Generic_01", hover(screen, 100));
        assertEquals("Generic_02", hover(screen, 212));
        assertEquals("Generic_03", hover(screen, 318));
        assertEquals("", hover(screen, 400));

        // The first click moves curModelIndex from 0 to 3, and the second, with no later page,
        // leaves it at 3.
        click(screen, 2);
        click(screen, 2);
        assertEquals(3, field(screen, "curModelIndex"));
        // Page two holds only Generic_04, in its first slot, so the middle slot picks nothing.
        assertEquals("", hover(screen, 212));
        assertEquals("Generic_04", hover(screen, 100));
        // Hovering past the slots clears the pick before paging back; going back also stops at 0
        // on a second click.
        hover(screen, 400);
        click(screen, 3);
        click(screen, 3);
        assertEquals(0, field(screen, "curModelIndex"));

        // The mouse, read by c(), is outside the band
        hover(screen, 100);
        screen.c();
        assertEquals("", field(screen, "selected"));

        // A click with no pick does nothing
        String before = tile(server, 3, 65, 3).modelName;
        screen.a(100, 100, 0);
        assertSame(screen, mc.screen);
        assertEquals(before, tile(server, 3, 65, 3).modelName);

        // A name other than the current one is picked so the change can be seen; 318 and 212 are
        // the first-page slots of Generic_03 and Generic_02.
        String choice = before.equals("Generic_03") ? "Generic_02" : "Generic_03";
        hover(screen, choice.equals("Generic_03") ? 318 : 212);
        // Once something is picked, the same click closes the screen and the choice reaches the
        // tiles on both sides.
        screen.a(100, 100, 0);
        assertNull(mc.screen);
        assertEquals(choice, tile(server, 3, 65, 3).modelName);
        assertEquals(choice, tile(mc.e, 3, 65, 3).modelName);

        // Six entries also make two pages
        ArrayList<ModelEntry> entries = ManagerModel.getAllModelEntries();
        // The list is grown to six entries for one check and then cut back to its first four, so
        // later screens see four again.
        entries.add(entries.get(0));
        entries.add(entries.get(1));
        // Six entries still give a pageNumber of 1, the same as four.
        assertEquals(1, field(new GuiGenericSelector(tile(mc.e, 3, 65, 3)), "pageNumber"));
        entries.subList(4, 6).clear();

        // Button 1 closes the screen, and so does key code 1 on a newly opened one.
        click(open(), 1);
        assertNull(mc.screen);
        open().a('\0', 1);
        assertNull(mc.screen);
    }
}
