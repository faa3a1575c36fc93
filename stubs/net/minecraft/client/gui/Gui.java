// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.client.gui;

/** No renderer here: rectangles and textured quads draw nothing. */
public class Gui {
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) { }

	public static void func_73734_a(int left, int top, int right, int bottom, int colour) { }
}
