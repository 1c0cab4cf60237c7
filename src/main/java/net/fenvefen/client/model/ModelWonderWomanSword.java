/*
 * Builds a sword from five unrotated boxes sharing a pivot at the origin: a flat blade, two
 * stacked guard pieces, a handle and a cap. The parts are drawn at the given scale through either
 * the entity render override or the entity-free render(float).
 */
package net.fenvefen.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelWonderWomanSword extends ModelBase {
	// Fields
	ModelRenderer blade;
	ModelRenderer guard1;
	ModelRenderer handle;
	ModelRenderer hilt;
	ModelRenderer guard2;

	public ModelWonderWomanSword() {
		field_78090_t = 64;
		field_78089_u = 32;

		blade = new ModelRenderer(this, 0, 0);
		blade.func_78789_a(-1.5F, -21F, 0F, 3, 20, 0);
		blade.func_78793_a(0F, 0F, 0F);
		blade.func_78787_b(64, 32);
		blade.field_78809_i = true;
		setRotation(blade, 0F, 0F, 0F);
		guard1 = new ModelRenderer(this, 6, 0);
		// guard1 is 4 wide and spans y -1.5 to -0.5, so it overlaps the blade's last half unit,
		// which ends at y -1. guard2 is 3 wide and spans y -1 to 0, filling the space down to the
		// handle at y 0 and overlapping guard1's lower half.
		guard1.func_78789_a(-2F, -1.5F, -1F, 4, 1, 2);
		guard1.func_78793_a(0F, 0F, 0F);
		guard1.func_78787_b(64, 32);
		guard1.field_78809_i = true;
		setRotation(guard1, 0F, 0F, 0F);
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
		// Although it is defined last, guard2 is part of the guard stack; both render methods draw
		// it after the hilt.
		guard2 = new ModelRenderer(this, 18, 0);
		guard2.func_78789_a(-1.5F, -1F, -1F, 3, 1, 2);
		guard2.func_78793_a(0F, 0F, 0F);
		guard2.func_78787_b(64, 32);
		guard2.field_78809_i = true;
		setRotation(guard2, 0F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2,
			float f3, float f4, float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		blade.func_78785_a(f5);
		guard1.func_78785_a(f5);
		handle.func_78785_a(f5);
		hilt.func_78785_a(f5);
		guard2.func_78785_a(f5);
	}

	/**
	 * Renders without an entity by skipping the parent call and the angle hook.
	 */
	public void render(float f) {
		blade.func_78785_a(f);
		guard1.func_78785_a(f);
		handle.func_78785_a(f);
		hilt.func_78785_a(f);
		guard2.func_78785_a(f);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
