package unnamed;

import net.minecraft.client.Minecraft;

/** Stand-in for the game's button: ID f, enabled g, label e, its place and size. */
public class atb
{
    public int f;
    public boolean g = true;
    public String e;
    public int x, y, width, height;

    public atb(int id, int x, int y, int width, int height, String label)
    {
        this.f = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.e = label;
    }

    public boolean contains(int mouseX, int mouseY)
    {
        return g && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    // Draws the button
    public void a(Minecraft minecraft, int mouseX, int mouseY)
    {
    }
}
