/*
 * Lets the player pick a furniture model for a TileGeneric from all ManagerModel entries, three
 * per page. The draw method shows entries curModelIndex through curModelIndex + 2 in columns at 2,
 * 4 and 6 eighths of g, each spinning by curRotation. c() and b(mouseX, mouseY, mouseButton) map
 * the pointer to one column and store that model's name in selected, which tints it green. A click
 * with a selection sends that name and the tile's l, m, n to the server and closes the screen.
 */
package infestation.gui;

import infestation.CoreProxy;
import infestation.Version;
import infestation.model.ManagerModel;
import infestation.model.ModelEntry;
import infestation.tile.TileGeneric;
import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.IOException;
import java.util.ArrayList;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.atb;
import unnamed.aul;

public class GuiGenericSelector extends aul
{
	public GuiGenericSelector(TileGeneric tileGeneric)
	{
		entityTileGeneric = tileGeneric;
		
		// Field initializers such as modelList = null run before this body, so their later
		// position in the file does not undo these assignments. With an empty list, pageNumber
		// becomes 0, because -1 / 3 truncates to 0.
		modelList = ManagerModel.getAllModelEntries();
		
		curModelIndex = 0;
		// Index of the last page, by integer division: for example, 6 entries give 1, which is
		// shown as "of 2", and 7 entries give 2, shown as "of 3".
		pageNumber = (modelList.size() - 1) / 3;
	}
	
	private ArrayList modelList = null;
	
	private atb btnPrevious;
	private atb btnNext;
	private atb btnExit;
	
	public void A_()
    {
        i.clear();
        
        btnPrevious = new atb(3, g / 2 - 90, h - 53, 60, 20, "Previous");
        btnNext = new atb(2, g / 2 + 30, h - 53, 60, 20, "Next");
        btnExit = new atb(1, g / 2 - 30, h - 53, 60, 20, "Exit");
        
        i.add(btnPrevious);
        i.add(btnNext);
        i.add(btnExit);
    }
    
    public void b() 
    {
    	
    }
    
    private int curModelIndex = 0;
    private int pageNumber = 0;
    
    protected void a(atb guibutton) 
	{
		if (!guibutton.g) return;
		
		// The f values 1, 2 and 3 act as Exit, Next and Previous, matching the first arguments
		// given in A_.
		if (guibutton.f == 1) 
		{
			ModLoader.getMinecraftInstance().a((aul)null);
		}
		
		if(guibutton.f == 2)
		{
			// Moves forward by one page of three entries, never past the last page.
			int newIndex = curModelIndex + 3;
			
			if(newIndex < modelList.size()) curModelIndex = newIndex;
		}
		
		if(guibutton.f == 3)
		{
			// Moves back one page, and from index 0 the index stays where it is.
			int newIndex = curModelIndex - 3;
			
			if(newIndex >= 0) curModelIndex = newIndex;
		}
	}
    
    protected void a(char typedChar, int keyCode) 
	{			
		if (keyCode == Keyboard.KEY_ESCAPE) 
		{
			// Escape calls the tile's d() before closing, and other keys are ignored.
			entityTileGeneric.d();
			ModLoader.getMinecraftInstance().a((aul)null);
		}
	}
    
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
    	// A click acts only while a model is selected. The packet is written as the
    	// TileDescription id, then the tile's l, m and n, then the name as UTF.
    	if(selected != null && selected != "")
    	{
    		try
    		{
    			Packet250Helper packet = new Packet250Helper(true);
    			
    			packet.dos.writeInt(PacketHandler.ID.TileDescription);
    			
    			packet.dos.writeInt(entityTileGeneric.l);
    			packet.dos.writeInt(entityTileGeneric.m);
    			packet.dos.writeInt(entityTileGeneric.n);
    			
    			packet.dos.writeUTF(selected);
    			
    			CoreProxy.sendToServer(packet.getPacket(), Version.basemodmp);
    		}
    		catch(IOException exception)
    		{
    			// A write failure is only printed, and the screen still closes below.
    			exception.printStackTrace();
    		}
    		
    		entityTileGeneric.d();
    		ModLoader.getMinecraftInstance().a((aul)null);
    	}
    	
    	super.a(mouseX, mouseY, mouseButton);
    }
    
    /**
     * Uses the same column test as c(), applied to the coordinates this handler receives. With g =
     * 320, div is 40, so x = 150 lies between 120 and 200 and selects entry curModelIndex + 1,
     * which is drawn at 160.
     */
    protected void b(int mouseX, int mouseY, int mouseButton)
    {
    	int div = g / 8;
    	
    	if(mouseY > 40 && mouseY < h - 60)
    	{
    		if(mouseX < (div * 7) && mouseX > (div * 5))
    		{
    			int destIndex = curModelIndex;
    			destIndex ++;
    			
    			// destIndex was already raised once above, so this second increment targets the
    			// third column, curModelIndex + 2.
    			if(++destIndex >= 0 && destIndex < modelList.size())
    			{
    				selected = ((ModelEntry)modelList.get(destIndex)).getName();
    			}
    		}
    		else if(mouseX < (div * 5) && mouseX > (div * 3))
    		{
    			int destIndex = curModelIndex;
    			
    			if(++destIndex >= 0 && destIndex < modelList.size()) 
    			{
    				selected = ((ModelEntry)modelList.get(destIndex)).getName();
    			}
    		}
    		else if(mouseX < (div * 3))
    		{
        		int destIndex = curModelIndex;
        		if(destIndex >= 0 && destIndex < modelList.size())
        		{
        			selected = ((ModelEntry)modelList.get(destIndex)).getName();
        		}
    		}
    		else
    		{
    			// A pointer exactly on a boundary such as 3 * div, or at 7 * div and beyond,
    			// selects nothing.
    			selected = "";
    		}
    	}
    	else
    	{
    		selected = "";
    	}
    	
    	super.b(mouseX, mouseY, mouseButton);
    }
    
    public void c()
    {
    	// LWJGL reports mouse y from the bottom, so it is flipped here, and both axes are rescaled
    	// by f.c and f.d into the g by h space.
    	int x = Mouse.getEventX() * g / f.c;
    	int y = h - Mouse.getEventY() * h / f.d - 1;
    	
    	// Advances one degree per call, and after reaching 361 it resets to 0.
    	curRotation++;
    	if(curRotation > 360) curRotation = 0;
    	
    	int div = g / 8;
    	
    	if(y > 40 && y < h - 60)
    	{
    		if(x < (div * 7) && x > (div * 5))
    		{
    			int destIndex = curModelIndex;
    			destIndex ++;
    			
    			if(++destIndex >= 0 && destIndex < modelList.size()) 
    			{
    				selected = ((ModelEntry)modelList.get(destIndex)).getName();
    			}
    		}
    		else if(x < (div * 5) && x > (div * 3))
    		{
    			int destIndex = curModelIndex;
    			
    			if(++destIndex >= 0 && destIndex < modelList.size()) selected = ((ModelEntry)modelList.get(destIndex)).getName();
    		}
    		else if(x < (div * 3))
    		{
        		int destIndex = curModelIndex;
        		if(destIndex >= 0 && destIndex < modelList.size()) selected = ((ModelEntry)modelList.get(destIndex)).getName();
    		}
    		else
    		{
    			selected = "";
    		}
    	}
    	else
    	{
    		selected = "";
    	}
    }
    
    private int curRotation = 0;

    public void a(int mouseX, int mouseY, float partialTicks) 
    {
    	a(20, 20, g - 20, h - 20, 0xc0101010, 0xd0101010);
    	
    	a(l, "Select your furniture", g / 2, 22, 0xffffff);
    	a(l, "Click on furniture to make a selection", g / 2, h - 30, 0xffffff);
    	
    	int div = g / 8;
    	
		int destIndex = curModelIndex;
    	
		if(destIndex >= 0 && destIndex < modelList.size())
		{
    		renderGeneric(((ModelEntry)modelList.get(destIndex)).getName(), div * 2);
    		a(l, ((ModelEntry)modelList.get(destIndex)).getName(), div * 2, h - 65, 0xffffff);
		}
		
		if(++destIndex >= 0 && destIndex < modelList.size())
		{
			renderGeneric(((ModelEntry)modelList.get(destIndex)).getName(), div * 4);
			a(l, ((ModelEntry)modelList.get(destIndex)).getName(), div * 4, h - 65, 0xffffff);
		}
		
		if(++destIndex >= 0 && destIndex < modelList.size()) 
		{
			renderGeneric(((ModelEntry)modelList.get(destIndex)).getName(), div * 6);
			a(l, ((ModelEntry)modelList.get(destIndex)).getName(), div * 6, h - 65, 0xffffff);
		}
		
		// destIndex is curModelIndex + 2 here, and curModelIndex only moves in steps of 3 from 0,
		// so this yields its page. For example, index 3 gives 5 / 3 + 1 = 2.
		b(l, "Page " + ((destIndex / 3) + 1) + " of " + (pageNumber + 1), g - 95, h - 30, 0xffffff);
		
        super.a(mouseX, mouseY, partialTicks);
    }
    
    public void renderGeneric(String name, int x)
    {
    	GL11.glPushMatrix();
    	// Push and pop keep these transforms out of later drawing. The negative scale flips all
    	// three axes before the 180-degree and curRotation turns about Y.
    	GL11.glTranslatef(x, 0.0F, 50.0F);
    	float scale = 93.75F;
    	GL11.glScalef(-scale, -scale, -scale);
    	GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
    	GL11.glRotatef(curRotation, 0.0F, 1.0F, 0.0F);
    	GL11.glTranslatef(0.0F, -1.0625F, 0.0F);
    	// renderGenericAt adds 0.5, 1.6 and 0.5 to these values, so the model's origin lands at 0,
    	// 0.85, 0 in this scaled space.
    	renderGenericAt(name, -0.5D, -0.75D, -0.5D, 0.0F);
    	GL11.glPopMatrix();
    }
    
    private String selected = "";
    private TileGeneric entityTileGeneric;
	
    public void renderGenericAt(String name, double x, double y, double z, float f)
    {
    	ModelEntry me = ManagerModel.getModelEntryByKey(name);
    	
        // An unknown name returns before any push, so the matrix stack stays balanced.
        if(me == null) return;

        GL11.glPushMatrix();

        GL11.glTranslatef((float)x + 0.5F, (float)y + 1.6F, (float)z + 0.5F);
        GL11.glPushMatrix();
        GL11.glScalef(1.0F, -1F, -1F);
        
        // glColor is not part of the matrix stack, so the last color set here stays current after
        // the pops.
        if(selected != null && name.equals(selected)) GL11.glColor3f(0.5F, 1.0F, 0.5F);
        else GL11.glColor3f(1.0F, 1.0F, 1.0F);
        
        me.render();
        GL11.glPopMatrix();
        
        GL11.glPopMatrix();
    }
}
