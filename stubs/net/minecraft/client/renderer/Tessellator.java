// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

/** Collects vertices between startDrawingQuads and draw, and records them as quads instead of drawing. */
public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	/** Stand-in only: each quad drawn, its four vertices as x, y, z, u, v (20 values). */
	public final List<double[]> quads = new ArrayList<double[]>();
	private final List<double[]> vertices = new ArrayList<double[]>();

	public void func_78382_b() {
		vertices.clear();
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		vertices.add(new double[] {x, y, z, u, v});
	}

	/** draw: records the quads collected and returns the number of vertices. */
	public int func_78381_a() {
		for (int i = 0; i + 3 < vertices.size(); i += 4) {
			double[] quad = new double[20];
			for (int j = 0; j < 4; j++) {
				System.arraycopy(vertices.get(i + j), 0, quad, j * 5, 5);
			}
			quads.add(quad);
		}
		int count = vertices.size();
		vertices.clear();
		return count;
	}
}
