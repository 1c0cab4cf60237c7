// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The screen size in GUI pixels: the largest scale that keeps at least 320 x 240 of them. */
public class ScaledResolution {
	private final int scaledWidth;
	private final int scaledHeight;

	public ScaledResolution(Minecraft minecraft, int width, int height) {
		int scale = 1;
		while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240) {
			scale++;
		}
		scaledWidth = (width + scale - 1) / scale;
		scaledHeight = (height + scale - 1) / scale;
	}

	public int func_78326_a() {
		return scaledWidth;
	}

	public int func_78328_b() {
		return scaledHeight;
	}
}
