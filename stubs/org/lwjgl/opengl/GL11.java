// Stand-in for LWJGL 2, written for this project from its calls; not LWJGL's code, never shipped.
package org.lwjgl.opengl;

import java.util.HashMap;
import java.util.Map;

/** No display here: draws nothing, but counts the vertices sent for each kind of primitive. */
public class GL11 {
	public static final int GL_LINE_STRIP = 3, GL_QUADS = 7, GL_SRC_ALPHA = 0x302, GL_ONE_MINUS_SRC_ALPHA = 0x303,
			GL_LINE_SMOOTH = 0xB20, GL_LINE_SMOOTH_HINT = 0xC52, GL_NICEST = 0x1102;
	public static final Map<Integer, Integer> vertices = new HashMap<>();
	private static int mode;

	public static void glBegin(int m) { mode = m; }

	public static void glEnd() { }

	public static void glVertex3d(double x, double y, double z) { vertices.merge(mode, 1, Integer::sum); }

	public static void glColor4ub(byte r, byte g, byte b, byte a) { }

	public static void glEnable(int cap) { }

	public static void glDisable(int cap) { }

	public static void glHint(int target, int mode) { }
}
