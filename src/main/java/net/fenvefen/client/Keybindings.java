package net.fenvefen.client;

import net.minecraft.client.settings.KeyBinding;

public class Keybindings {
	
	/**
	 * Defaults only; all four share one category, and players can rebind them in the controls
	 * menu.
	 */
	public static KeyBinding action1 = new KeyBinding("keys.fenvefen.action1", 33, "keys.fenvefen.category");
	public static KeyBinding action2 = new KeyBinding("keys.fenvefen.action2", 19, "keys.fenvefen.category");
	public static KeyBinding action3 = new KeyBinding("keys.fenvefen.action3", 34, "keys.fenvefen.category");
	public static KeyBinding suitChange = new KeyBinding("keys.fenvefen.changeSuit", 79, "keys.fenvefen.category");
}
