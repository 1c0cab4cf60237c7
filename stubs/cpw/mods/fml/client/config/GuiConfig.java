// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.client.config;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/** A mod's config screen listing its entries. The stand-in types values with setEntry and leaves with done. */
public class GuiConfig extends GuiScreen {
	public final GuiScreen parentScreen;
	public final List<IConfigElement> configElements;
	public final String modID;
	public final boolean allRequireWorldRestart;
	public final boolean allRequireMcRestart;
	public final String title;
	private final Map<String, Object> entries = new LinkedHashMap<String, Object>();

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.allRequireWorldRestart = allRequireWorldRestart;
		this.allRequireMcRestart = allRequireMcRestart;
		this.title = title;
	}

	/** The path shown as title: relative to the game's (working) directory when inside it. */
	public static String getAbridgedConfigPath(String path) {
		String base = new File("").getAbsolutePath();
		return (path.startsWith(base) ? path.substring(base.length()) : path).replace('\\', '/');
	}

	/** Stand-in only: types a value into the entry of that name. */
	public void setEntry(String name, Object value) {
		entries.put(name, value);
	}

	/** Stand-in only: the Done button; stores the typed values and, when one changed, posts OnConfigChangedEvent. */
	public void done() {
		boolean changed = false;
		for (IConfigElement element : configElements) {
			if (entries.containsKey(element.getName())) {
				String value = String.valueOf(entries.get(element.getName()));
				if (!value.equals(element.get())) {
					element.set(value);
					changed = true;
				}
			}
		}
		entries.clear();
		if (changed) {
			boolean worldRunning = Minecraft.func_71410_x().field_71439_g != null;
			FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID, null, worldRunning, allRequireMcRestart));
		}
	}
}
