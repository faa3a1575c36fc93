// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150260_c();
}
