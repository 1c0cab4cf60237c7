// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common.eventhandler;

/** Handlers run in this order, HIGHEST first. */
public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
