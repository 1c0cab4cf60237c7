// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/** One part of a model: boxes around a rotation point. Rendering records the part instead of drawing it. */
public class ModelRenderer {
	/** Stand-in only: every part rendered so far, in order. */
	public static final List<ModelRenderer> rendered = new ArrayList<ModelRenderer>();

	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78806_j = true;
	public boolean field_78809_i;
	public float field_78801_a = 64.0F;
	public float field_78799_b = 32.0F;
	public List<ModelRenderer> field_78805_m;
	public final int field_78803_o;
	public final int field_78813_p;
	/** Stand-in only: each box as {x, y, z, width, height, depth, inflation}. */
	public final List<float[]> boxes = new ArrayList<float[]>();

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
		field_78803_o = textureOffsetX;
		field_78813_p = textureOffsetY;
		func_78787_b(model.field_78090_t, model.field_78089_u);
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		func_78790_a(x, y, z, width, height, depth, 0.0F);
		return this;
	}

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float inflation) {
		boxes.add(new float[] {x, y, z, width, height, depth, inflation});
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public ModelRenderer func_78787_b(int width, int height) {
		field_78801_a = width;
		field_78799_b = height;
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
		if (field_78805_m == null) {
			field_78805_m = new ArrayList<ModelRenderer>();
		}
		field_78805_m.add(child);
	}

	/** render: when shown, records this part, then its children, in its own placed and rotated frame. */
	public void func_78785_a(float scale) {
		if (!field_78806_j) {
			return;
		}
		rendered.add(this);
		GL11.glPushMatrix();
		GL11.glTranslatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
		float toDegrees = (float) (180.0D / Math.PI);
		if (field_78808_h != 0.0F) {
			GL11.glRotatef(field_78808_h * toDegrees, 0.0F, 0.0F, 1.0F);
		}
		if (field_78796_g != 0.0F) {
			GL11.glRotatef(field_78796_g * toDegrees, 0.0F, 1.0F, 0.0F);
		}
		if (field_78795_f != 0.0F) {
			GL11.glRotatef(field_78795_f * toDegrees, 1.0F, 0.0F, 0.0F);
		}
		if (field_78805_m != null) {
			for (ModelRenderer child : field_78805_m) {
				child.func_78785_a(scale);
			}
		}
		GL11.glPopMatrix();
	}
}
