// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.client.config;

/** One entry of a config screen. */
public interface IConfigElement {
	String getName();

	/** The entry's value as text (null for a category). */
	Object get();

	void set(Object value);
}
