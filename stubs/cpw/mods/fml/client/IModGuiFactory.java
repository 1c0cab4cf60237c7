// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/** Named by @Mod(guiFactory): gives the mod's config screen class. */
public interface IModGuiFactory {
	void initialize(Minecraft minecraftInstance);

	Class<? extends GuiScreen> mainConfigGuiClass();

	Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

	RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element);

	class RuntimeOptionCategoryElement {
		public final String parent;
		public final String child;

		public RuntimeOptionCategoryElement(String parent, String child) {
			this.parent = parent;
			this.child = child;
		}
	}

	interface RuntimeOptionGuiHandler {
	}
}
