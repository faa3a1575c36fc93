// Stand-in for Minecraft Forge 1.12.2, written for this project from its calls; not Forge's code, never shipped.
package net.minecraftforge.common.config;

import java.util.Map;
import java.util.TreeMap;

public class ConfigCategory {
	final Map<String, Property> properties = new TreeMap<>();
	String comment;
}
