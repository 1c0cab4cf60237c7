/*
 * Config screen listing the "general" category entries of FenveFen.config under this mod's id.
 */
package net.fenvefen.common;

import cpw.mods.fml.client.config.GuiConfig;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

public class GUIConfiguration extends GuiConfig {

	public GUIConfiguration(GuiScreen guiScreen) {
		super(guiScreen,
				new ConfigElement(FenveFen.config.getCategory("general")).getChildElements(),
				FenveFen.MODID, 
				false, 
				false, 
				GuiConfig.getAbridgedConfigPath(FenveFen.config.toString())
		);
	}

}
