package net.fenvefen.client.render.entity;

import net.fenvefen.client.model.ModelCouch;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws ModelCouch at the couch's position, turned to its yaw.
 */
public class RenderCouch extends Render {
	private static final ResourceLocation texture = new ResourceLocation("fenvefen", "textures/entity/couch.png");
	private final ModelCouch model = new ModelCouch();

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		// Model y grows downwards and its legs end at y 24 (1.5 blocks at 1/16), so it is flipped
		// and raised to stand on the entity's position.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		GL11.glTranslatef(0.0F, -1.5F, 0.0F);
		func_110777_b(entity);
		model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}
