/*
 * Builds a mallet from four boxes pivoting at the origin: a long handle, a block head and two
 * square end plates. They are drawn at the given scale either through the entity render override
 * or through the entity-free render(float), and none of them is rotated.
 */
package net.fenvefen.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelHarleyQuinnMallet extends ModelBase {
	// Fields
	ModelRenderer malletHandle;
	ModelRenderer malletBase;
	ModelRenderer malletHead1;
	ModelRenderer malletHead2;

	public ModelHarleyQuinnMallet() {
		field_78090_t = 64;
		field_78089_u = 32;

		malletHandle = new ModelRenderer(this, 0, 0);
		// The handle spans y -18.5 to 12.5, so its top end meets the underside of the head block,
		// which runs from y -25.5 to -18.5.
		malletHandle.func_78789_a(-0.5F, -18.5F, -0.5F, 1, 31, 1);
		malletHandle.func_78793_a(0.0F, 0.0F, 0.0F);
		malletHandle.func_78787_b(64, 32);
		malletHandle.field_78809_i = true;
		setRotation(malletHandle, 0.0F, 0.0F, 0.0F);
		malletBase = new ModelRenderer(this, 4, 0);
		malletBase.func_78789_a(-7F, -25.5F, -3.5F, 14, 7, 7);
		malletBase.func_78793_a(0.0F, 0.0F, 0.0F);
		malletBase.func_78787_b(64, 32);
		malletBase.field_78809_i = true;
		setRotation(malletBase, 0.0F, 0.0F, 0.0F);
		malletHead1 = new ModelRenderer(this, 4, 14);
		// The end plates are 8×8 faces one unit thick, at x -8 to -7 and 7 to 8, just outside the
		// 14-wide head (x -7 to 7). Each plate is half a unit larger than the head on every other
		// side (y -26 to -18, z -4 to 4), so it overhangs the head.
		malletHead1.func_78789_a(-8F, -26F, -4F, 1, 8, 8);
		malletHead1.func_78793_a(0.0F, 0.0F, 0.0F);
		malletHead1.func_78787_b(64, 32);
		malletHead1.field_78809_i = true;
		setRotation(malletHead1, 0.0F, 0.0F, 0.0F);
		malletHead2 = new ModelRenderer(this, 22, 14);
		malletHead2.func_78789_a(7F, -26F, -4F, 1, 8, 8);
		malletHead2.func_78793_a(0.0F, 0.0F, 0.0F);
		malletHead2.func_78787_b(64, 32);
		malletHead2.field_78809_i = true;
		setRotation(malletHead2, 0.0F, 0.0F, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2,
			float f3, float f4, float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		malletHandle.func_78785_a(f5);
		malletBase.func_78785_a(f5);
		malletHead1.func_78785_a(f5);
		malletHead2.func_78785_a(f5);
	}

	/**
	 * Skips the parent render and the angle hook, so it can run with no entity.
	 */
	public void render(float f) {
		malletHandle.func_78785_a(f);
		malletBase.func_78785_a(f);
		malletHead1.func_78785_a(f);
		malletHead2.func_78785_a(f);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
