/*
 * Builds a sword from eight boxes sharing a pivot at the origin: a flat blade, a flat square
 * guard, a handle, three tilted plates forming a curved hand guard, and a two-piece pommel. The
 * three hand-guard plates are the only parts given a non-zero rotation, each about the z axis.
 * Both render paths draw all eight parts in the same order at the given scale.
 */
package net.fenvefen.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelNightcrawlerSword extends ModelBase {
	// Fields
	ModelRenderer blade;
	ModelRenderer guard;
	ModelRenderer handle;
	ModelRenderer handGuard1;
	ModelRenderer handGuard2;
	ModelRenderer handGuard3;
	ModelRenderer hilt1;
	ModelRenderer hilt2;

	public ModelNightcrawlerSword() {
		field_78090_t = 64;
		field_78089_u = 32;

		blade = new ModelRenderer(this, 0, 0);
		// The blade is a zero-depth plane from y -20 to 0, ending at the guard, which is a
		// zero-height 4×4 square lying at y 0.
		blade.func_78789_a(-1.5F, -20F, 0F, 3, 20, 0);
		blade.func_78793_a(0F, 0F, 0F);
		blade.func_78787_b(64, 32);
		blade.field_78809_i = true;
		setRotation(blade, 0F, 0F, 0F);
		guard = new ModelRenderer(this, 6, 0);
		guard.func_78789_a(-2F, 0F, -2F, 4, 0, 4);
		guard.func_78793_a(0F, 0F, 0F);
		guard.func_78787_b(64, 32);
		guard.field_78809_i = true;
		setRotation(guard, 0F, 0F, 0F);
		handle = new ModelRenderer(this, 6, 4);
		handle.func_78789_a(-0.5F, 0F, -0.5F, 1, 4, 1);
		handle.func_78793_a(0F, 0F, 0F);
		handle.func_78787_b(64, 32);
		handle.field_78809_i = true;
		setRotation(handle, 0F, 0F, 0F);
		handGuard1 = new ModelRenderer(this, 10, 4);
		// The hand-guard plates are zero-height 2×2 squares offset from the shared pivot and then
		// turned about z by 1.308997, 1.570796 and 2.530727 radians (about 75°, 90° and 145°).
		// Because the rotation also swings each plate's offset around the pivot, changing an angle
		// moves the plate as well as tilting it.
		handGuard1.func_78789_a(0.5F, -1.9F, -1F, 2, 0, 2);
		handGuard1.func_78793_a(0F, 0F, 0F);
		handGuard1.func_78787_b(64, 32);
		handGuard1.field_78809_i = true;
		setRotation(handGuard1, 0F, 0F, 1.308997F);
		handGuard2 = new ModelRenderer(this, 10, 6);
		handGuard2.func_78789_a(1.9F, -2.5F, -1F, 2, 0, 2);
		handGuard2.func_78793_a(0F, 0F, 0F);
		handGuard2.func_78787_b(64, 32);
		handGuard2.field_78809_i = true;
		setRotation(handGuard2, 0F, 0F, 1.570796F);
		handGuard3 = new ModelRenderer(this, 10, 8);
		handGuard3.func_78789_a(0.2F, -4.6F, -1F, 2, 0, 2);
		handGuard3.func_78793_a(0F, 0F, 0F);
		handGuard3.func_78787_b(64, 32);
		handGuard3.field_78809_i = true;
		setRotation(handGuard3, 0F, 0F, 2.530727F);
		hilt1 = new ModelRenderer(this, 6, 10);
		// The pommel is two stacked 2×1×2 boxes filling y 4 to 6, just past the handle's end at y
		// 4, and each has its own texture offset.
		hilt1.func_78789_a(-1F, 4F, -1F, 2, 1, 2);
		hilt1.func_78793_a(0F, 0F, 0F);
		hilt1.func_78787_b(64, 32);
		hilt1.field_78809_i = true;
		setRotation(hilt1, 0F, 0F, 0F);
		hilt2 = new ModelRenderer(this, 6, 13);
		hilt2.func_78789_a(-1F, 5F, -1F, 2, 1, 2);
		hilt2.func_78793_a(0F, 0F, 0F);
		hilt2.func_78787_b(64, 32);
		hilt2.field_78809_i = true;
		setRotation(hilt2, 0F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2,
			float f3, float f4, float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		blade.func_78785_a(f5);
		guard.func_78785_a(f5);
		handle.func_78785_a(f5);
		handGuard1.func_78785_a(f5);
		handGuard2.func_78785_a(f5);
		handGuard3.func_78785_a(f5);
		hilt1.func_78785_a(f5);
		hilt2.func_78785_a(f5);
	}

	/**
	 * Uses the same draw order as the entity path, but without the parent call or angle hook, so
	 * no entity is needed.
	 */
	public void render(float f) {
		blade.func_78785_a(f);
		guard.func_78785_a(f);
		handle.func_78785_a(f);
		handGuard1.func_78785_a(f);
		handGuard2.func_78785_a(f);
		handGuard3.func_78785_a(f);
		hilt1.func_78785_a(f);
		hilt2.func_78785_a(f);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
