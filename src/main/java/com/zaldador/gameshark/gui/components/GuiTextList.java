package com.zaldador.gameshark.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

/**
 * A scrolling list of text lines, of which any may be selected. The given number of lines fill
 * the 130 px the settings screen leaves for the list.
 */
public class GuiTextList extends Gui {
	private static final int HEIGHT = 130;

	public List<String> textLines = new ArrayList<String>();
	public List<Integer> selectedLines = new ArrayList<Integer>();
	public boolean isFocused = false;

	private FontRenderer font;
	private int x, y, width, lines, lineHeight;
	private int firstLine = 0;

	public GuiTextList(FontRenderer font, int x, int y, int width, int lines) {
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.lines = lines;
		this.lineHeight = HEIGHT / lines;
	}

	public void addLine(String line) {
		textLines.add(line);
	}

	/**
	 * Selects the line, or unselects it when it is selected already. An index outside the list is
	 * ignored.
	 */
	public void selectLine(int index) {
		if (index < 0 || index >= textLines.size()) {
			return;
		}
		if (!selectedLines.remove(Integer.valueOf(index))) {
			selectedLines.add(index);
		}
	}

	/**
	 * The selected lines, in list order.
	 */
	public ArrayList<String> getSelectedLinesContent() {
		ArrayList<String> content = new ArrayList<String>();
		for (int i = 0; i < textLines.size(); i++) {
			if (selectedLines.contains(i)) {
				content.add(textLines.get(i));
			}
		}
		return content;
	}

	public void drawBackground() {
		func_73734_a(x, y, x + width, y + lines * lineHeight, 0xFF000000);
	}

	public void drawText() {
		for (int i = firstLine; i < textLines.size() && i < firstLine + lines; i++) {
			font.func_78276_b(textLines.get(i), x + 2, y + (i - firstLine) * lineHeight + 1, selectedLines.contains(i) ? 0xFFFF00 : 0xFFFFFF);
		}
	}

	/**
	 * Shows earlier lines.
	 */
	public void scrollDown() {
		if (firstLine > 0) {
			firstLine--;
		}
	}

	/**
	 * Shows later lines, while any is hidden below.
	 */
	public void scrollUp() {
		if (firstLine + lines < textLines.size()) {
			firstLine++;
		}
	}

	public void gotoFirstLineStartingWith(String text) {
		for (int i = 0; i < textLines.size(); i++) {
			if (textLines.get(i).toLowerCase().startsWith(text.toLowerCase())) {
				firstLine = i;
				return;
			}
		}
	}

	public void setFocused(boolean focused) {
		isFocused = focused;
	}

	/**
	 * The line under the mouse, top being the list's top; null where no line is shown.
	 */
	public String mouseClicked(int mouseX, int mouseY, int button, int top) {
		int row = mouseY < top ? -1 : (mouseY - top) / lineHeight;
		if (row < 0 || row >= lines || firstLine + row >= textLines.size()) {
			return null;
		}
		return textLines.get(firstLine + row);
	}
}
