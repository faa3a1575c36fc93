// Stand-in for Minecraft Forge 1.12.2, written for this project from its calls; not Forge's code, never shipped.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
