/*
 * Creates the point converter block and registers it under "pointConverter". init must create the
 * block first, because registration reads the instance from FenveFen.blockPointConverter.
 */
package net.fenvefen.block;

import cpw.mods.fml.common.registry.GameRegistry;

import net.fenvefen.common.FenveFen;

public class FenveFenBlocks {
	
	public static void init() {
		addBlocks();
		registerBlocks();
	}
	
	public static void addBlocks() {
		FenveFen.blockPointConverter = new BlockPointConverter();
	}
	
	public static void registerBlocks() {
		GameRegistry.registerBlock(FenveFen.blockPointConverter, "pointConverter");
	}
	
}
