// Stand-in for Minecraft Forge 1.12.2, written for this project from its calls; not Forge's code, never shipped.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
