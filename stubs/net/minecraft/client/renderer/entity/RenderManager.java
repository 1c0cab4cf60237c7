// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.renderer.entity;

/** Where the camera looks from (degrees), for renderers that face it. */
public class RenderManager {
	public static final RenderManager field_78727_a = new RenderManager();

	public float field_78735_i;
	public float field_78732_j;
}
