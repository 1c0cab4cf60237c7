// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/** Binds nothing; records each texture bound and whether it is on the classpath. */
public class TextureManager {
	/** Stand-in only: every texture bound so far. */
	public final List<Bound> bound = new ArrayList<Bound>();

	/** bindTexture */
	public void func_110577_a(ResourceLocation location) {
		String name = location.toString();
		int colon = name.indexOf(':');
		String path = "/assets/" + name.substring(0, colon) + "/" + name.substring(colon + 1);
		bound.add(new Bound(location, TextureManager.class.getResource(path) != null));
	}

	/** Stand-in only: one binding. */
	public static class Bound {
		public final ResourceLocation location;
		public final boolean exists;

		public Bound(ResourceLocation location, boolean exists) {
			this.location = location;
			this.exists = exists;
		}

		@Override
		public String toString() {
			return location + (exists ? "" : " (missing)");
		}
	}
}
