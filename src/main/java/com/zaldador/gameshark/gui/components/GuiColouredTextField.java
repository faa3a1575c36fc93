package com.zaldador.gameshark.gui.components;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

/**
 * A one-line text box drawn on its own background colour.
 */
public class GuiColouredTextField extends Gui {
	private FontRenderer font;
	private int x, y, width, height, backgroundColour;
	private int textColour = 0xFFFFFF;
	private boolean focused = false;
	private String text = "";

	public GuiColouredTextField(FontRenderer font, int x, int y, int width, int height, int backgroundColour) {
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.backgroundColour = backgroundColour;
	}

	public void setTextColor(int colour) {
		textColour = colour;
	}

	public void drawTextBox() {
		func_73734_a(x, y, x + width, y + height, 0xFF000000 | backgroundColour);
		font.func_78276_b(text, x + 4, y + (height - 8) / 2, textColour);
	}

	public boolean isFocused() {
		return focused;
	}

	/**
	 * A click inside focuses the box, any other unfocuses it.
	 */
	public void mouseClicked(int mouseX, int mouseY, int button) {
		focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	/**
	 * Backspace (key code 14) removes the last character; a printable one is appended.
	 */
	public void textboxKeyTyped(char typedChar, int keyCode) {
		if (keyCode == 14) {
			if (!text.isEmpty()) {
				text = text.substring(0, text.length() - 1);
			}
		} else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
			text += typedChar;
		}
	}

	public String getText() {
		return text;
	}
}
