// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.util.text;

public enum TextFormatting {
	BLUE('9'), RED('c');

	private final String code;

	TextFormatting(char code) { this.code = "\u00a7" + code; }

	/** The text without its formatting codes. */
	public static String func_110646_a(String text) {
		return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
	}

	@Override
	public String toString() { return code; }
}
