// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraftforge.common.config;

/** One typed entry of a config file; the value is kept as text. */
public class Property {
	public enum Type {
		/**
		 * This stub has only four types, while Forge's Property.Type also has COLOR and MOD_ID.
		 */
		STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

		final char id;

		Type(char id) {
			this.id = id;
		}

		static Type of(char id) {
			for (Type type : values()) {
				if (type.id == id) {
					return type;
				}
			}
			return STRING;
		}
	}

	private final String name;
	private final Type type;
	private String value;
	public String comment;
	private boolean changed;

	public Property(String name, String value, Type type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Type getType() {
		return type;
	}

	public String getString() {
		return value;
	}

	public boolean isBooleanValue() {
		return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value);
	}

	public boolean getBoolean(boolean def) {
		return isBooleanValue() ? Boolean.parseBoolean(value) : def;
	}

	public boolean isIntValue() {
		try {
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public int getInt(int def) {
		return isIntValue() ? Integer.parseInt(value) : def;
	}

	public void set(String value) {
		this.value = value;
		changed = true;
	}

	public boolean hasChanged() {
		return changed;
	}

	public void resetChangedState() {
		changed = false;
	}
}
