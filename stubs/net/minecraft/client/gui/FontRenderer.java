// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing; records each string drawn with its position and colour. */
public class FontRenderer {
	/** Stand-in only: the strings drawn so far. */
	public final List<Drawn> drawn = new ArrayList<Drawn>();

	/** drawString: returns the x just past the text (6 pixels a character). */
	public int func_78276_b(String text, int x, int y, int colour) {
		drawn.add(new Drawn(text, x, y, colour));
		return x + 6 * text.length();
	}

	/** Stand-in only: one drawn string. */
	public static class Drawn {
		public final String text;
		public final int x;
		public final int y;
		public final int colour;

		public Drawn(String text, int x, int y, int colour) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.colour = colour;
		}

		@Override
		public String toString() {
			return text + "@" + x + "," + y + "#" + Integer.toHexString(colour);
		}
	}
}
