// Stand-in for Pixelmon, written for this project from its calls; not Pixelmon's code, never shipped.
package com.pixelmonmod.pixelmon.client.gui;

/** No renderer here: draws nothing. */
public class GuiHelper {
	public static void drawImageQuad(double x, double y, double w, float h, double us, double vs, double ue, double ve, float zLevel) { }
}
