/*
 * A button that draws one fixed texture over its whole area, with its label on top. The label is
 * placed at absolute screen coordinates given in the constructor. Hover and enabled state are
 * never looked at, so it always looks the same.
 */
package com.zaldador.gameshark.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class GuiImageButton extends GuiButton {

	ResourceLocation buttonTexture;
	/**
	 * These label coordinates are not offset by the button's own position, so moving the button
	 * leaves its label where it was.
	 */
	int stringXPos;
	int stringYPos;
	int stringColour;
	
	public GuiImageButton(int id, int xPos, int yPos, int width, int height, 
			String displayString, ResourceLocation buttonTexture, int stringXPos,
			int stringYPos, int stringColour) {
		super(id, xPos, yPos, width, height, displayString);
		this.buttonTexture = buttonTexture;
		this.stringXPos = stringXPos;
		this.stringYPos = stringYPos;
		this.stringColour = stringColour;
	}
	
	@Override
    public void func_191745_a(Minecraft mc, int xPos, int yPos, float partialTicks) {
		
		mc.field_71446_o.func_110577_a(buttonTexture);
		// The button's width and height are passed as both the drawn size and the texture size, so
		// the whole image is fitted to the button's area.
		func_146110_a(this.field_146128_h, this.field_146129_i, 0, 0, this.field_146120_f, this.field_146121_g, this.field_146120_f, this.field_146121_g);
        mc.field_71466_p.func_78276_b(this.field_146126_j, stringXPos, stringYPos, stringColour);
        GlStateManager.func_179124_c(255, 255, 255);
	}
}
