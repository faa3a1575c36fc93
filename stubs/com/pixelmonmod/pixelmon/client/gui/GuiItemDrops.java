// Stand-in for Pixelmon, written for this project from its calls; not Pixelmon's code, never shipped.
package com.pixelmonmod.pixelmon.client.gui;

import net.minecraft.client.gui.GuiScreen;

public class GuiItemDrops extends GuiScreen {
}
