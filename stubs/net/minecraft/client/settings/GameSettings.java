// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.settings;

public class GameSettings {
	/** 0 all, 1 decreased, 2 minimal. */
	public int field_74362_aa;
	public KeyBinding[] field_74324_K = new KeyBinding[0];
}
