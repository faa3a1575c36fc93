// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The automatic GUI scale: as large as keeps at least 320x240 scaled pixels. */
public class ScaledResolution {
	private final int width, height;

	public ScaledResolution(Minecraft mc) {
		int s = 1;
		while (mc.field_71443_c / (s + 1) >= 320 && mc.field_71440_d / (s + 1) >= 240) s++;
		width = (int) Math.ceil((double) mc.field_71443_c / s);
		height = (int) Math.ceil((double) mc.field_71440_d / s);
	}

	public int func_78326_a() { return width; }

	public int func_78328_b() { return height; }
}
