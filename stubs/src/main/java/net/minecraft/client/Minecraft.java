package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;

import unnamed.BaseMod;
import unnamed.FontRenderer;
import unnamed.ModLoader;
import unnamed.SoundManager;
import unnamed.aul;
import unnamed.ayh;
import unnamed.qx;
import unnamed.yc;

/**
 * Stand-in for the game's client: its world (e) and player (g), the sounds (A), the display size
 * (c, d), the screen shown, and the tick that runs the mods' tick hooks.
 */
public class Minecraft
{
    private static File gameDirectory = new File(".");

    public yc e = new yc(true);
    public qx g = new qx(e);
    public SoundManager A = new SoundManager();
    public int c = 854, d = 480;
    public aul screen;
    public FontRenderer fontRenderer = new FontRenderer();
    public ayh netHandler = new ayh();

    public static File b()
    {
        return gameDirectory;
    }

    public static void setGameDirectory(File directory)
    {
        gameDirectory = directory;
    }

    // Shows the screen, or with null closes the one shown
    public void a(aul next)
    {
        if (screen != null) screen.b();
        screen = next;
        // Null only closes the screen here, while the game shows its main menu instead when no
        // world is loaded.
        if (next == null) return;
        next.f = this;
        next.l = fontRenderer;
        next.g = c / 2;
        next.h = d / 2;
        next.A_();
    }

    public void runTick()
    {
        // The partial tick passed to the hooks is always 0 here.
        for (BaseMod mod : new ArrayList<BaseMod>(ModLoader.guiTicks))
        {
            if (!mod.onTickInGUI(0.0F, this, screen)) ModLoader.guiTicks.remove(mod);
        }
        if (e == null) return;
        for (BaseMod mod : new ArrayList<BaseMod>(ModLoader.gameTicks))
        {
            if (!mod.onTickInGame(0.0F, this)) ModLoader.gameTicks.remove(mod);
        }
    }
}
