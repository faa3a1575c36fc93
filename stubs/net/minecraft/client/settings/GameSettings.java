// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.client.settings;

public class GameSettings {
	public boolean field_74319_N;
	public KeyBinding[] field_74324_K = new KeyBinding[0];
}
