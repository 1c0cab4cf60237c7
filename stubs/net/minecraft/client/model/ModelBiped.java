// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** A humanoid: head (and its outer layer), body, two arms and two legs, on the 64x32 skin layout. */
public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_78114_d;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_78112_f;
	public ModelRenderer field_78113_g;
	public ModelRenderer field_78123_h;
	public ModelRenderer field_78124_i;
	/** 0 empty hand, 1 holding an item, 3 blocking. */
	public int field_78120_m;
	public boolean field_78117_n;
	public boolean field_78118_o;
	private final float yOffset;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float inflation) {
		this(inflation, 0.0F, 64, 32);
	}

	public ModelBiped(float inflation, float yOffset, int textureWidth, int textureHeight) {
		this.yOffset = yOffset;
		field_78090_t = textureWidth;
		field_78089_u = textureHeight;
		field_78116_c = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, inflation, 0.0F, yOffset);
		field_78114_d = part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, inflation + 0.5F, 0.0F, yOffset);
		field_78115_e = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, inflation, 0.0F, yOffset);
		field_78112_f = part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, inflation, -5.0F, yOffset + 2.0F);
		field_78113_g = part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, inflation, 5.0F, yOffset + 2.0F);
		field_78113_g.field_78809_i = true;
		field_78123_h = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, inflation, -2.0F, yOffset + 12.0F);
		field_78124_i = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, inflation, 2.0F, yOffset + 12.0F);
		field_78124_i.field_78809_i = true;
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float inflation, float pointX, float pointY) {
		ModelRenderer part = new ModelRenderer(this, u, v);
		part.func_78790_a(x, y, z, w, h, d, inflation);
		part.func_78793_a(pointX, pointY, 0.0F);
		return part;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale) {
		// Draws every part at one size and ignores field_78091_s; Minecraft's ModelBiped shrinks
		// and shifts a child's parts.
		func_78087_a(limbSwing, limbSwingAmount, age, headYaw, headPitch, scale, entity);
		field_78116_c.func_78785_a(scale);
		field_78115_e.func_78785_a(scale);
		field_78112_f.func_78785_a(scale);
		field_78113_g.func_78785_a(scale);
		field_78123_h.func_78785_a(scale);
		field_78124_i.func_78785_a(scale);
		field_78114_d.func_78785_a(scale);
	}

	/** Head looks along yaw and pitch (degrees); limbs swing in opposite pairs; sneaking, riding, a held item and a drawn bow change the pose. */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, Entity entity) {
		// Minecraft's ModelBiped swings limbs by a cosine of limbSwing times 0.6662, legs 1.4
		// times as far as arms, and adds an idle arm bob and the attack swing; this stub uses one
		// sine term for all four limbs and adds neither.
		float swing = (float) Math.sin(limbSwing * 0.6F) * limbSwingAmount;
		field_78116_c.field_78796_g = (float) Math.toRadians(headYaw);
		field_78116_c.field_78795_f = (float) Math.toRadians(headPitch);
		field_78114_d.field_78796_g = field_78116_c.field_78796_g;
		field_78114_d.field_78795_f = field_78116_c.field_78795_f;
		field_78112_f.field_78795_f = swing;
		field_78113_g.field_78795_f = -swing;
		field_78123_h.field_78795_f = -swing;
		field_78124_i.field_78795_f = swing;
		if (field_78093_q) {
			field_78123_h.field_78795_f = field_78124_i.field_78795_f = -1.4F;
		}
		if (field_78120_m != 0) {
			field_78112_f.field_78795_f = field_78112_f.field_78795_f / 2 - 0.3F * field_78120_m;
		}
		field_78115_e.field_78795_f = field_78117_n ? 0.5F : 0.0F;
		float legY = yOffset + (field_78117_n ? 9.0F : 12.0F);
		field_78123_h.field_78797_d = field_78124_i.field_78797_d = legY;
		field_78123_h.field_78798_e = field_78124_i.field_78798_e = field_78117_n ? 4.0F : 0.0F;
		if (field_78118_o) {
			field_78112_f.field_78795_f = field_78113_g.field_78795_f = field_78116_c.field_78795_f - (float) Math.PI / 2;
			field_78112_f.field_78796_g = field_78116_c.field_78796_g - 0.1F;
			field_78113_g.field_78796_g = field_78116_c.field_78796_g + 0.5F;
		} else {
			field_78112_f.field_78796_g = field_78113_g.field_78796_g = 0.0F;
		}
	}
}
