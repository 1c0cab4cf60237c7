// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.client.event;

import cpw.mods.fml.common.eventhandler.Event;

/** Posted on FML's bus when a mod's config screen is left with its changes stored. */
public class ConfigChangedEvent extends Event {
	public final String modID;
	public final String configID;
	public final boolean isWorldRunning;
	public final boolean requiresMcRestart;

	public ConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart) {
		this.modID = modID;
		this.configID = configID;
		this.isWorldRunning = isWorldRunning;
		this.requiresMcRestart = requiresMcRestart;
	}

	public static class OnConfigChangedEvent extends ConfigChangedEvent {
		public OnConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart) {
			super(modID, configID, isWorldRunning, requiresMcRestart);
		}
	}
}
