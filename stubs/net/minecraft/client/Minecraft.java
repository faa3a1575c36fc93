// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;

/** The client: made once by the start, with no window. */
public class Minecraft {
	private static Minecraft instance;

	public EntityPlayerSP field_71439_g;
	public World field_71441_e;
	public GuiScreen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final TextureManager field_71446_o = new TextureManager();
	public final GameSettings field_71474_y = new GameSettings();
	public final EntityRenderer field_71460_t = new EntityRenderer();
	public int field_71443_c, field_71440_d;

	public Minecraft(int displayWidth, int displayHeight) {
		field_71443_c = displayWidth;
		field_71440_d = displayHeight;
		instance = this;
	}

	public static Minecraft func_71410_x() { return instance; }

	/** displayGuiScreen: closes the open screen, then sets the new one up at the scaled size. */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null) {
			ScaledResolution res = new ScaledResolution(this);
			screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
		}
	}
}
