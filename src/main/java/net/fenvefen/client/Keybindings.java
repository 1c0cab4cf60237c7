/*
 * Holds four static key bindings for three suit actions and a suit change. All are in the
 * FenveFen.Keys.CATEGORY group, and each has its own default key code.
 */
package net.fenvefen.client;

import net.fenvefen.common.FenveFen;
import net.minecraft.client.settings.KeyBinding;

public class Keybindings {
	
	public static KeyBinding action1 = new KeyBinding(FenveFen.Keys.SUITACTION1, 33, FenveFen.Keys.CATEGORY);
	public static KeyBinding action2 = new KeyBinding(FenveFen.Keys.SUITACTION2, 19, FenveFen.Keys.CATEGORY);
	public static KeyBinding action3 = new KeyBinding(FenveFen.Keys.SUITACTION3, 34, FenveFen.Keys.CATEGORY);
	public static KeyBinding suitChange = new KeyBinding(FenveFen.Keys.SUITCHANGE, 79, FenveFen.Keys.CATEGORY);
}
