// Stand-in for LWJGL 2, written for this project from its calls; not LWJGL's code, never shipped.
package org.lwjgl.input;

public class Mouse {
	private static int dWheel;

	/** Wheel movement from the window; here, whatever a run feeds in. */
	public static void scroll(int delta) { dWheel += delta; }

	/** The wheel movement since the last call. */
	public static int getDWheel() {
		int d = dWheel;
		dWheel = 0;
		return d;
	}
}
