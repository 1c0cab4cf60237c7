package net.fenvefen.client.render.entity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the eye beam as a short bar along its flight: two crossed quads, 0.1 wide and half a
 * block long, so it shows from every side.
 */
public class RenderEyeBeam extends Render {
	private static final ResourceLocation texture = new ResourceLocation("fenvefen", "textures/entity/eyeBeam.png");

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		func_110777_b(entity);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// EntityEyeBeam sets yaw from atan2(x, z) and pitch from atan2(y, horizontal), so these
		// turns point the beam's +z along its motion.
		float beamYaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
		float beamPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
		GL11.glRotatef(beamYaw, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-beamPitch, 1.0F, 0.0F, 0.0F);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(-0.05D, 0.0D, -0.25D, 0.0D, 0.0D);
		tessellator.func_78374_a(0.05D, 0.0D, -0.25D, 1.0D, 0.0D);
		tessellator.func_78374_a(0.05D, 0.0D, 0.25D, 1.0D, 1.0D);
		tessellator.func_78374_a(-0.05D, 0.0D, 0.25D, 0.0D, 1.0D);
		tessellator.func_78374_a(0.0D, -0.05D, -0.25D, 0.0D, 0.0D);
		tessellator.func_78374_a(0.0D, 0.05D, -0.25D, 1.0D, 0.0D);
		tessellator.func_78374_a(0.0D, 0.05D, 0.25D, 1.0D, 1.0D);
		tessellator.func_78374_a(0.0D, -0.05D, 0.25D, 0.0D, 1.0D);
		tessellator.func_78381_a();
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}
