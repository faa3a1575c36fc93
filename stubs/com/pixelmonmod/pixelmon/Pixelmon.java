// Stand-in for Pixelmon, written for this project from its calls; not Pixelmon's code, never shipped.
package com.pixelmonmod.pixelmon;

public class Pixelmon {
	public static boolean devEnvironment = false;
}
