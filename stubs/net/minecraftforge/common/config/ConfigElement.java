// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.client.config.IConfigElement;

/** A config screen entry backed by a category (its properties are the children) or by a property. */
public class ConfigElement implements IConfigElement {
	private final ConfigCategory category;
	private final Property property;

	public ConfigElement(ConfigCategory category) {
		this.category = category;
		this.property = null;
	}

	public ConfigElement(Property property) {
		this.category = null;
		this.property = property;
	}

	public List<IConfigElement> getChildElements() {
		List<IConfigElement> children = new ArrayList<IConfigElement>();
		if (category != null) {
			for (Property prop : category.getOrderedValues()) {
				children.add(new ConfigElement(prop));
			}
		}
		return children;
	}

	@Override
	public String getName() {
		return category != null ? category.getName() : property.getName();
	}

	@Override
	public Object get() {
		return property != null ? property.getString() : null;
	}

	@Override
	public void set(Object value) {
		if (property != null) {
			property.set(String.valueOf(value));
		}
	}
}
