/*
 * Models a sword as four boxes (blade, guard, handle and end cap) that share one pivot at the
 * origin, so each box's own offsets place it. The entity render override and the entity-free
 * render(float) draw the same four parts at the given scale, and no part is rotated.
 */
package net.fenvefen.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelDeathstrokeSword extends ModelBase {
	// Fields
	ModelRenderer blade;
	ModelRenderer guard;
	ModelRenderer handle;
	ModelRenderer hilt;

	public ModelDeathstrokeSword() {
		field_78090_t = 64;
		field_78089_u = 32;

		blade = new ModelRenderer(this, 0, 0);
		// The blade has zero depth, which makes it a flat plane from y -21 to -1 that ends where
		// the guard (y -1 to 0) begins. Below that, the handle runs from y 0 to 4 and the cap from
		// 4 to 5.
		blade.func_78789_a(-1.5F, -21F, 0F, 3, 20, 0);
		blade.func_78793_a(0F, 0F, 0F);
		blade.func_78787_b(64, 32);
		blade.field_78809_i = true;
		setRotation(blade, 0F, 0F, 0F);
		guard = new ModelRenderer(this, 6, 0);
		guard.func_78789_a(-2F, -1F, -1F, 4, 1, 2);
		guard.func_78793_a(0F, 0F, 0F);
		guard.func_78787_b(64, 32);
		guard.field_78809_i = true;
		setRotation(guard, 0F, 0F, 0F);
		handle = new ModelRenderer(this, 6, 3);
		handle.func_78789_a(-0.5F, 0F, -0.5F, 1, 4, 1);
		handle.func_78793_a(0F, 0F, 0F);
		handle.func_78787_b(64, 32);
		handle.field_78809_i = true;
		setRotation(handle, 0F, 0F, 0F);
		hilt = new ModelRenderer(this, 10, 3);
		hilt.func_78789_a(-0.5F, 4F, -0.5F, 1, 1, 1);
		hilt.func_78793_a(0F, 0F, 0F);
		hilt.func_78787_b(64, 32);
		hilt.field_78809_i = true;
		setRotation(hilt, 0F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2,
			float f3, float f4, float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		blade.func_78785_a(f5);
		guard.func_78785_a(f5);
		handle.func_78785_a(f5);
		hilt.func_78785_a(f5);
	}

	/**
	 * Draws the parts directly, without the parent call or the angle hook, so it can run with no
	 * entity.
	 */
	public void render(float f) {
		blade.func_78785_a(f);
		guard.func_78785_a(f);
		handle.func_78785_a(f);
		hilt.func_78785_a(f);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
