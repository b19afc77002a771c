package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for the game's screen: the game it is shown in (f), its size (g, h), its buttons (i)
 * and font (l), its input, and drawing, which draws nothing.
 */
public class aul
{
    public Minecraft f;
    public int g, h;
    public List i = new ArrayList();
    public FontRenderer l;

    // The screen is shown: size and font are set
    public void A_()
    {
    }

    // The screen is closed
    public void b()
    {
    }

    // One update while shown
    public void c()
    {
    }

    // A button was clicked
    protected void a(atb button)
    {
    }

    // Escape (key code 1) closes the screen
    protected void a(char typedChar, int keyCode)
    {
        if (keyCode == 1) f.a((aul) null);
    }

    // A click reaches the button under the mouse
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        // Any mouse button counts here and no sound plays; the game's screen answers only button 0
        // and plays a click.
        for (Object button : new ArrayList(i))
        {
            if (((atb) button).contains(mouseX, mouseY)) a((atb) button);
        }
    }

    // The mouse moved or a button was let go
    protected void b(int mouseX, int mouseY, int mouseButton)
    {
    }

    public void a(int mouseX, int mouseY, float partialTicks)
    {
        for (Object button : i) ((atb) button).a(f, mouseX, mouseY);
    }

    // Fills a rectangle, colour 1 at the top, colour 2 at the bottom
    public void a(int left, int top, int right, int bottom, int color1, int color2)
    {
    }

    // Text centred on x
    public void a(FontRenderer font, String text, int x, int y, int color)
    {
    }

    // Text from x
    public void b(FontRenderer font, String text, int x, int y, int color)
    {
    }
}
