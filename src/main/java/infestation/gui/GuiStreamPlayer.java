/*
 * Edits a TileStreamPlayer through a URL text box and buttons that toggle playing, save the URL,
 * step the volume and close the screen. Each change is made on the local tile first and then sent
 * to the server as the tile's update packet, so the packet carries the new value. Key repeat is
 * turned on in A_ and off again in b().
 */
package infestation.gui;

import infestation.CoreProxy;
import infestation.Version;
import infestation.tile.TileStreamPlayer;

import org.lwjgl.input.Keyboard;

import unnamed.ModLoader;
import unnamed.atb;
import unnamed.aul;

public class GuiStreamPlayer extends aul
{
	public GuiStreamPlayer(TileStreamPlayer tileStreamPlayer)
	{
		entityStreamPlayer = tileStreamPlayer;
	}
	
	private GuiTextFieldFixed textboxUrlName;
	
	private atb btnOnOff;
	private atb btnSave;
	private atb btnExit;
	private atb btnLouder;
	private atb btnQuieter;
	
	private TileStreamPlayer entityStreamPlayer;
	
	/**
	 * Each run creates a new text box filled from streamUrl, so typing that was never saved is
	 * discarded whenever the screen is rebuilt.
	 */
	public void A_()
    {
        i.clear();
        Keyboard.enableRepeatEvents(true);
        
        // The label follows the current playing state, and the f == 3 branch relabels it on every
        // toggle.
        if(entityStreamPlayer.playing) btnOnOff = new atb(3, g / 2 - 110, 90, 50, 20, "Turn off");
        else btnOnOff = new atb(3, g / 2 - 110, 90, 50, 20, "Turn on");
        
        btnSave = new atb(4, g / 2 - 60, 90, 40, 20, "Save");
        btnExit = new atb(2, g / 2 - 20, 90, 40, 20, "Close");
        btnLouder = new atb(6, g / 2 + 20, 90, 40, 20, "Vol+");
        btnQuieter = new atb(5, g / 2 + 60, 90, 40, 20, "Vol-");
        
        textboxUrlName = new GuiTextFieldFixed(this, l, g / 2 - 150, 60, 300, 20, entityStreamPlayer.streamUrl);
        textboxUrlName.isFocused = true;
        textboxUrlName.setMaxStringLength(128);
        
        i.add(btnOnOff);
        i.add(btnSave);
        i.add(btnExit);
        i.add(btnLouder);
        i.add(btnQuieter);
    }
    
    public void b() 
    {
        Keyboard.enableRepeatEvents(false);
    }
    
    protected void a(atb guibutton) 
	{
		if (!guibutton.g) return;
		
		if (guibutton.f == 2) 
		{
			entityStreamPlayer.d();
			ModLoader.getMinecraftInstance().a((aul)null);
		}
		
		if (guibutton.f == 3) 
		{
			entityStreamPlayer.playing = !entityStreamPlayer.playing;
			
			if(entityStreamPlayer.playing) btnOnOff.e = "Turn off";
			else btnOnOff.e = "Turn on";
			
			CoreProxy.sendToServer(entityStreamPlayer.getUpdatePacket().getPacket(), Version.basemodmp);
		}
		
		if(guibutton.f == 4)
		{
			// Leading and trailing spaces are trimmed before storing, and an empty result is
			// stored and sent as it is.
			entityStreamPlayer.streamUrl = textboxUrlName.getText().trim();
			CoreProxy.sendToServer(entityStreamPlayer.getUpdatePacket().getPacket(), Version.basemodmp);
		}
		
		// Volume moves in steps of 10, clamped to 0 through 1000. For example, 5 becomes -5 and
		// then 0, and 995 becomes 1005 and then 1000.
		if(guibutton.f == 5) 
		{
			entityStreamPlayer.volume = entityStreamPlayer.volume - 10;
			
			if(entityStreamPlayer.volume < 0) entityStreamPlayer.volume = 0;
			
			CoreProxy.sendToServer(entityStreamPlayer.getUpdatePacket().getPacket(), Version.basemodmp);
		}
		
		if(guibutton.f == 6) 
		{
			entityStreamPlayer.volume = entityStreamPlayer.volume + 10;
			
			if(entityStreamPlayer.volume > 1000) entityStreamPlayer.volume = 1000;
			
			CoreProxy.sendToServer(entityStreamPlayer.getUpdatePacket().getPacket(), Version.basemodmp);
		}
	}
    
    protected void a(char typedChar, int keyCode) 
	{			
    	// A focused text box receives every key, Escape included, and Escape then also closes the
    	// screen.
    	if(textboxUrlName.isFocused) textboxUrlName.textboxKeyTyped(typedChar, keyCode);
    	
    	if (keyCode == Keyboard.KEY_ESCAPE) 
		{
			entityStreamPlayer.d();
			ModLoader.getMinecraftInstance().a((aul)null);
		}
	}
    
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
    	super.a(mouseX, mouseY, mouseButton);
    	textboxUrlName.mouseClicked(mouseX, mouseY, mouseButton);
    }
    
    public void c()
    {
    	textboxUrlName.updateCursorCounter();
    }

    public void a(int mouseX, int mouseY, float partialTicks) 
    {
    	// Each line is drawn first in color 0, one unit right and down, and then in its own color
    	// on top, which gives it a shadow.
    	a(l, "Enter Music Stream URL:", g / 2 + 1, 21, 0);
    	a(l, "Enter Music Stream URL:", g / 2, 20, 35584);
    	a(l, "The SHOUTcast stream must be type MP3 \"not\" AAC to work", g / 2 + 1, 41, 0);
    	a(l, "The SHOUTcast stream must be type MP3 \"not\" AAC to work", g / 2, 40, 13447987);
    	
    	for (int index = 0; index < this.i.size(); ++index)
        {
            Object obj = this.i.get(index);
            
            if(obj instanceof atb)
            {
        		atb guibutton = (atb)obj;
        		
        		// Buttons are drawn here directly, skipping entries that are not atb or whose g is
        		// false.
        		if (guibutton.g) guibutton.a(this.f, mouseX, mouseY);
        	}
        }
    	
    	textboxUrlName.drawTextBox();
    }
}
