// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.client.renderer;

/** No renderer here. */
public class EntityRenderer {
	public void func_78478_c() { }
}
