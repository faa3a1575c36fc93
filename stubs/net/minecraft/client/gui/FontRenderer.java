// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing; records each string with its position, so a run can tell what a frame showed. */
public class FontRenderer {
	public final int field_78288_b = 9;
	public final List<Text> drawn = new ArrayList<>();

	public static class Text {
		public final String text;
		public final int x, y, colour;

		Text(String text, int x, int y, int colour) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.colour = colour;
		}
	}

	public int func_78276_b(String text, int x, int y, int colour) {
		drawn.add(new Text(text, x, y, colour));
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text) { return text.length() * 6; }
}
