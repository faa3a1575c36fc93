// Stand-in for Minecraft Forge 1.12.2, written for this project from its calls; not Forge's code, never shipped.
package net.minecraftforge.common.config;

/** One setting: a type letter (B, I or S), its values (one, or a list) and a comment. */
public class Property {
	final char type;
	final boolean isList;
	String[] values;
	String comment;
	boolean changed;

	Property(char type, boolean isList, String[] values) {
		this.type = type;
		this.isList = isList;
		this.values = values;
	}

	public boolean getBoolean() { return Boolean.parseBoolean(values[0]); }

	public int getInt() {
		try {
			return Integer.parseInt(values[0]);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public String[] getStringList() { return values.clone(); }

	public void set(boolean value) { set(new String[] { String.valueOf(value) }); }

	public void set(int value) { set(new String[] { String.valueOf(value) }); }

	public void set(String[] values) {
		this.values = values.clone();
		changed = true;
	}
}
