// Stand-in for Pixelmon, written for this project from its calls; not Pixelmon's code, never shipped.
package com.pixelmonmod.pixelmon.blocks.tileEntities;

import net.minecraft.tileentity.TileEntity;

public class TileEntityShrine extends TileEntity {
}
