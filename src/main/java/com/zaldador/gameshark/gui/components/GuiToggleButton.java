/*
 * A button that shows one of three textures, chosen on every draw from its enabled flag and its
 * buttonToggled state, with a label at fixed screen coordinates. Callers flip the state through
 * the two toggle methods, and the change shows on the next draw.
 */
package com.zaldador.gameshark.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class GuiToggleButton extends GuiButton {
	ResourceLocation buttonEnabledTexture;
	ResourceLocation buttonDisabledTexture;
	ResourceLocation buttonHardDisabledTexture;
	int stringXPos;
	int stringYPos;
	int stringColour;
	/**
	 * Recomputed from the mouse position at the start of every draw; its initial value is never
	 * used for drawing.
	 */
	boolean field_146123_n = false;
	/**
	 * Starts false, so a new button shows buttonDisabledTexture until it is toggled.
	 */
	public boolean buttonToggled;

	public GuiToggleButton(int id, int xPos, int yPos, int width, int height, int stringXPos, int stringYPos, String displayString, int stringColour,
			ResourceLocation buttonEnabledTexture, ResourceLocation buttonDisabledTexture, ResourceLocation buttonHardDisabledTexture) {
		super(id, xPos, yPos, width, height, displayString);
		this.stringXPos = stringXPos;
		this.stringYPos = stringYPos;
		this.stringColour = stringColour;
		this.buttonEnabledTexture = buttonEnabledTexture;
		this.buttonDisabledTexture = buttonDisabledTexture;
		this.buttonHardDisabledTexture = buttonHardDisabledTexture;
	}
	
	/**
     * Draws this button to the screen.
     */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
    {
        // The bounds are half-open: with x = 10 and width 20, mouseX 29 counts as inside but 30
        // does not.
        this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;

        // When field_146124_l is false, the hard-disabled texture wins whatever buttonToggled
        // holds.
        if(!this.field_146124_l) {
        	mc.field_71446_o.func_110577_a(buttonHardDisabledTexture);
        }
        else {
        	if(buttonToggled) {
        		mc.field_71446_o.func_110577_a(buttonEnabledTexture);
        	}
        	else {
        		mc.field_71446_o.func_110577_a(buttonDisabledTexture);
        	}
        }
        
    	func_146110_a(this.field_146128_h, this.field_146129_i, 0, 0, this.field_146120_f, this.field_146121_g, this.field_146120_f, this.field_146121_g);

        // stringXPos and stringYPos are absolute, not relative to the button, as in
        // GuiImageButton.
        mc.field_71466_p.func_78276_b(this.field_146126_j, stringXPos, stringYPos, stringColour);
        GlStateManager.func_179124_c(255, 255, 255);
    }
    
    /**
     * Sets the state outright. It takes effect on the next draw, and setting the same value twice
     * changes nothing.
     */
    public void toggle(boolean toggle) {
    	buttonToggled = toggle;
    }
    
    /**
     * Flips the state, so two calls in a row return the button to how it started.
     */
    public void toggle() {
    	buttonToggled = !buttonToggled;
    }
}
