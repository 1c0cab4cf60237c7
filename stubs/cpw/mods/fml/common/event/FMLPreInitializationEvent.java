// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File configDir;
	private final String modId;

	public FMLPreInitializationEvent(File configDir, String modId) {
		this.configDir = configDir;
		this.modId = modId;
	}

	/** CONFIGDIR/MODID.cfg */
	public File getSuggestedConfigurationFile() {
		return new File(configDir, modId + ".cfg");
	}
}
