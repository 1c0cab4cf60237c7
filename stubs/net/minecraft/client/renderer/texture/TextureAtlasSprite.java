// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/** An icon: its name and where it sits on its sheet (u and v from 0 to 1); each is 16 pixels square. */
public class TextureAtlasSprite implements IIcon {
	private final String name;
	private final float minU;
	private final float maxU;
	private final float minV;
	private final float maxV;

	public TextureAtlasSprite(String name, float minU, float maxU, float minV, float maxV) {
		this.name = name;
		this.minU = minU;
		this.maxU = maxU;
		this.minV = minV;
		this.maxV = maxV;
	}

	public int func_94211_a() {
		return 16;
	}

	public int func_94216_b() {
		return 16;
	}

	public float func_94209_e() {
		return minU;
	}

	public float func_94212_f() {
		return maxU;
	}

	public float func_94206_g() {
		return minV;
	}

	public float func_94210_h() {
		return maxV;
	}

	public String func_94215_i() {
		return name;
	}
}
