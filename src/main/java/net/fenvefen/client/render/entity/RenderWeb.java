package net.fenvefen.client.render.entity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws an entity as its item's icon: a half-block square that always faces the camera.
 */
public class RenderWeb extends Render {
	private final Item item;

	public RenderWeb(Item item) {
		this.item = item;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		IIcon icon = item.func_77617_a(0);
		if (icon == null) {
			return;
		}
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		func_110777_b(entity);
		// Turn the square to the camera: first its yaw, then its pitch.
		GL11.glRotatef(180.0F - field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		// A unit square centred across, from a quarter below the entity's position to three
		// quarters above; v grows downwards on the sheet.
		tessellator.func_78374_a(-0.5D, -0.25D, 0.0D, icon.func_94209_e(), icon.func_94210_h());
		tessellator.func_78374_a(0.5D, -0.25D, 0.0D, icon.func_94212_f(), icon.func_94210_h());
		tessellator.func_78374_a(0.5D, 0.75D, 0.0D, icon.func_94212_f(), icon.func_94206_g());
		tessellator.func_78374_a(-0.5D, 0.75D, 0.0D, icon.func_94209_e(), icon.func_94206_g());
		tessellator.func_78381_a();
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return TextureMap.field_110576_c;
	}
}
