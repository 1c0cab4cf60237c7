/*
 * Supplies FML's config-screen hook; only mainConfigGuiClass does anything, and initialize ignores
 * the game instance.
 */
package net.fenvefen.common;

import cpw.mods.fml.client.IModGuiFactory;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Named by FenveFen.GUI_FACTORY_CLASS; the mod list opens GUIConfiguration from it.
 */
public class GUIFactory implements IModGuiFactory {

	@Override
	public void initialize(Minecraft minecraftInstance) {
	}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass() {
		return GUIConfiguration.class;
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
		// No runtime option categories, so getHandlerFor below also answers null for any element.
		return null;
	}

	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
		return null;
	}
}
