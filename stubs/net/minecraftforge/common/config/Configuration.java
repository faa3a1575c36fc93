// Stand-in for Minecraft Forge 1.12.2, written for this project from its calls; not Forge's code, never shipped.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Settings in a plain text file, one category a block:
 * <pre>
 * name {
 *     B:"a key"=true
 *     S:"a list" &lt;
 *         one value a line
 *      &gt;
 * }
 * </pre>
 * Category names are lower-cased, as in Forge.
 */
public class Configuration {
	private static final Pattern ENTRY = Pattern.compile("([BIS]):\"(.*)\"(=(.*)| <)");
	private final File file;
	private final Map<String, ConfigCategory> categories = new TreeMap<>();
	private boolean changed;

	/**
	 * Nothing is read here until load is called, unlike Forge, whose constructor already loads the
	 * file.
	 */
	public Configuration(File file) { this.file = file; }

	public void load() {
		if (!file.exists()) return;
		try {
			ConfigCategory category = null;
			Property list = null;
			for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				String line = raw.trim();
				Matcher m = ENTRY.matcher(line);
				if (list != null) {
					if (line.equals(">")) {
						list = null;
					} else {
						String[] values = list.values;
						list.values = Arrays.copyOf(values, values.length + 1);
						list.values[values.length] = line;
					}
				} else if (line.endsWith("{")) {
					category = getCategory(line.substring(0, line.length() - 1).trim());
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null && m.matches()) {
					boolean isList = m.group(4) == null;
					Property p = new Property(m.group(1).charAt(0), isList, isList ? new String[0] : new String[] { m.group(4) });
					category.properties.put(m.group(2), p);
					if (isList) list = p;
				}
			}
			changed = false;
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + file, e);
		}
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			out.println("# Configuration file");
			for (Map.Entry<String, ConfigCategory> c : categories.entrySet()) {
				out.println();
				out.println(c.getKey() + " {");
				if (c.getValue().comment != null) out.println("    # " + c.getValue().comment + "\n");
				for (Map.Entry<String, Property> e : c.getValue().properties.entrySet()) {
					Property p = e.getValue();
					if (p.comment != null) out.println("    # " + p.comment);
					String head = "    " + p.type + ":\"" + e.getKey() + "\"";
					if (p.isList) {
						out.println(head + " <");
						for (String v : p.values) out.println("        " + v);
						out.println("     >");
					} else {
						out.println(head + "=" + p.values[0]);
					}
					p.changed = false;
				}
				out.println("}");
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot write " + file, e);
		}
		changed = false;
	}

	public boolean hasChanged() {
		if (changed) return true;
		for (ConfigCategory c : categories.values()) {
			for (Property p : c.properties.values()) {
				if (p.changed) return true;
			}
		}
		return false;
	}

	public ConfigCategory getCategory(String name) {
		return categories.computeIfAbsent(name.toLowerCase(Locale.ENGLISH), k -> {
			changed = true;
			return new ConfigCategory();
		});
	}

	public void addCustomCategoryComment(String category, String comment) {
		getCategory(category).comment = comment;
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return get(category, key, 'B', false, new String[] { String.valueOf(defaultValue) }, comment);
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		return get(category, key, 'I', false, new String[] { String.valueOf(defaultValue) }, comment);
	}

	public Property get(String category, String key, String[] defaultValues, String comment) {
		return get(category, key, 'S', true, defaultValues, comment);
	}

	private Property get(String category, String key, char type, boolean isList, String[] defaults, String comment) {
		Property p = getCategory(category).properties.computeIfAbsent(key, k -> {
			changed = true;
			return new Property(type, isList, defaults.clone());
		});
		p.comment = comment;
		return p;
	}
}
