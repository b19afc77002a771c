/*
 * A minimal one-line text box that edits only at the end of its text, takes focus from clicks and
 * draws a grey frame, a black field and the text with a blinking underscore. The holding screen
 * must pass on its key, click and update events and call drawTextBox. textboxKeyTyped does not
 * check isFocused, so the caller decides which box gets keys.
 */
package infestation.gui;

import org.lwjgl.input.Keyboard;

import unnamed.FontRenderer;
import unnamed.aul;

/**
 * One-line text box, drawn through the screen that holds it.
 */
public class GuiTextFieldFixed
{
	/**
	 * text must not be null, because typing calls text.length(). Initial text longer than the
	 * maximum is kept; only typing is limited.
	 */
	public GuiTextFieldFixed(aul screen, FontRenderer fontRenderer, int x, int y, int width, int height, String text)
	{
		this.screen = screen;
		this.fontRenderer = fontRenderer;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.text = text;
	}
	
	private aul screen;
	private FontRenderer fontRenderer;
	private int x;
	private int y;
	private int width;
	private int height;
	private String text;
	/**
	 * Limits only what typing adds; setMaxStringLength does not shorten existing text.
	 */
	private int maxStringLength = 32;
	private int cursorCounter = 0;
	
	public boolean isFocused = false;
	
	public void setMaxStringLength(int length)
	{
		maxStringLength = length;
	}
	
	public String getText()
	{
		return text;
	}
	
	public void textboxKeyTyped(char typedChar, int keyCode)
	{
		// Backspace removes the last character; a printable one is added while under the maximum.
		if (keyCode == Keyboard.KEY_BACK)
		{
			// Backspace on empty text does nothing.
			if (text.length() > 0) text = text.substring(0, text.length() - 1);
		}
		else if (!Character.isISOControl(typedChar) && text.length() < maxStringLength)
		{
			// With the default maximum of 32 and 32 characters already typed, the next character
			// is dropped. Control characters such as Enter or Tab are never added.
			text += typedChar;
		}
	}
	
	// A click inside focuses the box, one outside unfocuses it.
	public void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		// The right and bottom edges are exclusive: with x 10 and width 100, clicks at 10 to 109
		// focus the box.
		isFocused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}
	
	public void updateCursorCounter()
	{
		cursorCounter++;
	}
	
	public void drawTextBox()
	{
		// A grey rectangle one pixel larger on each side, then the black field over it, leaves a
		// one-pixel frame.
		screen.a(x - 1, y - 1, x + width + 1, y + height + 1, 0xffa0a0a0, 0xffa0a0a0);
		screen.a(x, y, x + width, y + height, 0xff000000, 0xff000000);
		
		// While focused the cursor blinks: shown for 6 of every 12 updates.
		String shown = text;
		if (isFocused && cursorCounter / 6 % 2 == 0) shown += "_";
		
		// Text starts 4 pixels in and is centred for an 8-pixel-high line: a height of 20 puts it
		// at y + 6.
		screen.b(fontRenderer, shown, x + 4, y + (height - 8) / 2, 0xe0e0e0);
	}
}
