// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A config file of categories holding typed properties:
 * <pre>
 * general {
 *     # comment
 *     B:"Daredevil Overlay?"=true
 * }
 * </pre>
 * Read when built; getters add missing entries and correct bad ones, which hasChanged reports.
 */
public class Configuration {
	private static final Charset UTF8 = Charset.forName("UTF-8");

	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		if (file.exists()) {
			load();
		}
	}

	private void load() {
		try {
			ConfigCategory category = null;
			for (String raw : Files.readAllLines(file.toPath(), UTF8)) {
				String line = raw.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				if (line.endsWith("{")) {
					category = getCategory(unquote(line.substring(0, line.length() - 1).trim()));
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null && line.length() > 2 && line.charAt(1) == ':') {
					int nameEnd = line.charAt(2) == '"' ? line.indexOf('"', 3) : 2;
					int eq = line.indexOf('=', nameEnd);
					if (eq > 2) {
						String name = unquote(line.substring(2, eq).trim());
						category.put(name, new Property(name, line.substring(eq + 1), Property.Type.of(line.charAt(0))));
					}
				}
			}
		} catch (IOException e) {
			// Forge instead logs the failure, renames the broken file aside and reads afresh.
			throw new RuntimeException("Cannot read " + file, e);
		}
	}

	private static String unquote(String s) {
		return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}

	private static String quote(String s) {
		return s.matches("[A-Za-z0-9_.-]+") ? s : "\"" + s + "\"";
	}

	public ConfigCategory getCategory(String name) {
		ConfigCategory category = categories.get(name);
		if (category == null) {
			category = new ConfigCategory(name);
			categories.put(name, category);
		}
		return category;
	}

	private Property get(String category, String name, String def, Property.Type type) {
		ConfigCategory cat = getCategory(category);
		Property prop = cat.get(name);
		if (prop == null) {
			prop = new Property(name, def, type);
			cat.put(name, prop);
			changed = true;
		}
		return prop;
	}

	public boolean getBoolean(String name, String category, boolean def, String comment) {
		Property prop = get(category, name, Boolean.toString(def), Property.Type.BOOLEAN);
		prop.comment = comment + " [default: " + def + "]";
		// Forge returns the default for a bad value but leaves the stored text as it is; this stub
		// writes the default over it.
		if (!prop.isBooleanValue()) {
			prop.set(Boolean.toString(def));
		}
		return prop.getBoolean(def);
	}

	public int getInt(String name, String category, int def, int min, int max, String comment) {
		Property prop = get(category, name, Integer.toString(def), Property.Type.INTEGER);
		prop.comment = comment + " [range: " + min + " ~ " + max + ", default: " + def + "]";
		int value = Math.max(min, Math.min(max, prop.getInt(def)));
		// Forge only clamps the returned number, while here the clamped value is written back.
		if (!prop.isIntValue() || value != prop.getInt(def)) {
			prop.set(Integer.toString(value));
		}
		return value;
	}

	/** True when an entry was added or changed since the file was read or saved. */
	public boolean hasChanged() {
		if (changed) {
			return true;
		}
		for (ConfigCategory category : categories.values()) {
			for (Property prop : category.getOrderedValues()) {
				if (prop.hasChanged()) {
					return true;
				}
			}
		}
		return false;
	}

	public void save() {
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try {
			PrintWriter out = new PrintWriter(Files.newBufferedWriter(file.toPath(), UTF8));
			try {
				out.println("# Configuration file");
				for (ConfigCategory category : categories.values()) {
					out.println();
					out.println(quote(category.getName()) + " {");
					for (Property prop : category.getOrderedValues()) {
						if (prop.comment != null) {
							out.println("    # " + prop.comment);
						}
						out.println("    " + prop.getType().id + ":" + quote(prop.getName()) + "=" + prop.getString());
						prop.resetChangedState();
					}
					out.println("}");
				}
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot write " + file, e);
		}
		changed = false;
	}

	@Override
	public String toString() {
		return file.getAbsolutePath();
	}
}
