// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** A key with a count of presses not yet used up. */
public class KeyBinding {
	private static final List<KeyBinding> all = new ArrayList<KeyBinding>();

	private final String description;
	private final int keyCode;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		all.add(this);
	}

	/** isPressed: uses up one press. */
	public boolean func_151468_f() {
		if (pressTime == 0) {
			return false;
		}
		pressTime--;
		return true;
	}

	public int func_151463_i() {
		return keyCode;
	}

	public String func_151464_g() {
		return description;
	}

	/** Stand-in only: one press of this binding. */
	public void press() {
		pressTime++;
	}

	/** Stand-in only: one press of every binding on this key code. */
	public static void pressKey(int keyCode) {
		for (KeyBinding binding : all) {
			if (binding.keyCode == keyCode) {
				binding.press();
			}
		}
	}
}
