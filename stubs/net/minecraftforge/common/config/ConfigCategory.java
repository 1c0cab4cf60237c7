// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A named group of properties, in file order. */
public class ConfigCategory {
	private final String name;
	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public ConfigCategory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Property get(String key) {
		return properties.get(key);
	}

	public Property put(String key, Property property) {
		return properties.put(key, property);
	}

	public List<Property> getOrderedValues() {
		return new ArrayList<Property>(properties.values());
	}
}
