/*
 * Builds a static couch out of ten boxes: two cushions, two arms, a base, four legs and a back.
 * The constructor places each box at a fixed pivot. The render override then draws every box at
 * the scale it is given. Nothing is animated, because the angle hook only forwards to the parent,
 * so each box keeps the zero rotation set at construction.
 */
package net.fenvefen.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCouch extends ModelBase {
	// Fields
	ModelRenderer leftCushion;
	ModelRenderer leftArm;
	ModelRenderer rightCushion;
	ModelRenderer rightArm;
	ModelRenderer bottom;
	ModelRenderer frontLeftLeg;
	ModelRenderer backLeftLeg;
	ModelRenderer frontRightLeg;
	ModelRenderer backRightLeg;
	ModelRenderer back;

	public ModelCouch() {
		field_78090_t = 64;
		field_78089_u = 64;

		// Both cushions use texture offset (0, 20) and the same 8×3×8 box, and only the pivot x
		// differs. The left cushion spans x -8 to 0 and the right spans 0 to 8. The box's y range
		// of -3 to 0 from pivot 21 puts both at y 18 to 21, resting on the base's top.
		leftCushion = new ModelRenderer(this, 0, 20);
		leftCushion.func_78789_a(-4F, -3F, -4F, 8, 3, 8);
		leftCushion.func_78793_a(-4F, 21F, 0F);
		leftCushion.func_78787_b(64, 32);
		leftCushion.field_78809_i = true;
		setRotation(leftCushion, 0F, 0F, 0F);
		// Each arm is 2 wide around a pivot at x ±9, so the arms fill x -10 to -8 and 8 to 10.
		// That makes them flush with the ends of the 20-wide base and just outside the cushions.
		leftArm = new ModelRenderer(this, 42, 10);
		leftArm.func_78789_a(-1F, -4F, -4F, 2, 7, 8);
		leftArm.func_78793_a(-9F, 18F, 0F);
		leftArm.func_78787_b(64, 32);
		leftArm.field_78809_i = true;
		setRotation(leftArm, 0F, 0F, 0F);
		rightCushion = new ModelRenderer(this, 0, 20);
		rightCushion.func_78789_a(-4F, -3F, -4F, 8, 3, 8);
		rightCushion.func_78793_a(4F, 21F, 0F);
		rightCushion.func_78787_b(64, 32);
		rightCushion.field_78809_i = true;
		setRotation(rightCushion, 0F, 0F, 0F);
		rightArm = new ModelRenderer(this, 42, 10);
		rightArm.func_78789_a(-1F, -4F, -4F, 2, 7, 8);
		rightArm.func_78793_a(9F, 18F, 0F);
		rightArm.func_78787_b(64, 32);
		rightArm.field_78809_i = true;
		setRotation(rightArm, 0F, 0F, 0F);
		bottom = new ModelRenderer(this, 0, 0);
		// The base runs from x -10 to 10 and y 21 to 22. Its z range of -4 to 5 reaches one unit
		// past the cushions' rear edge, leaving the strip the back panel stands on.
		bottom.func_78789_a(-10F, 0F, -4F, 20, 1, 9);
		bottom.func_78793_a(0F, 21F, 0F);
		bottom.func_78787_b(64, 32);
		bottom.field_78809_i = true;
		setRotation(bottom, 0F, 0F, 0F);
		frontLeftLeg = new ModelRenderer(this, 32, 20);
		// Each leg is a 1×2×1 box hanging from the base's underside at y 22 down to 24, centred at
		// x ±9 and at z -3 (front) or 4 (back).
		frontLeftLeg.func_78789_a(-0.5F, 0F, -0.5F, 1, 2, 1);
		frontLeftLeg.func_78793_a(-9F, 22F, -3F);
		frontLeftLeg.func_78787_b(64, 32);
		frontLeftLeg.field_78809_i = true;
		setRotation(frontLeftLeg, 0F, 0F, 0F);
		backLeftLeg = new ModelRenderer(this, 32, 20);
		backLeftLeg.func_78789_a(-0.5F, 0F, -0.5F, 1, 2, 1);
		backLeftLeg.func_78793_a(-9F, 22F, 4F);
		backLeftLeg.func_78787_b(64, 32);
		backLeftLeg.field_78809_i = true;
		setRotation(backLeftLeg, 0F, 0F, 0F);
		frontRightLeg = new ModelRenderer(this, 32, 20);
		frontRightLeg.func_78789_a(-0.5F, 0F, -0.5F, 1, 2, 1);
		frontRightLeg.func_78793_a(9F, 22F, -3F);
		frontRightLeg.func_78787_b(64, 32);
		frontRightLeg.field_78809_i = true;
		setRotation(frontRightLeg, 0F, 0F, 0F);
		backRightLeg = new ModelRenderer(this, 32, 20);
		backRightLeg.func_78789_a(-0.5F, 0F, -0.5F, 1, 2, 1);
		backRightLeg.func_78793_a(9F, 22F, 4F);
		backRightLeg.func_78787_b(64, 32);
		backRightLeg.field_78809_i = true;
		setRotation(backRightLeg, 0F, 0F, 0F);
		back = new ModelRenderer(this, 0, 10);
		// The back panel spans y 12 to 21 from pivot 20 and z 4 to 5, over the base's rear strip.
		back.func_78789_a(-10F, -8F, 0F, 20, 9, 1);
		back.func_78793_a(0F, 20F, 4F);
		back.func_78787_b(64, 32);
		back.field_78809_i = true;
		setRotation(back, 0F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2,
			float f3, float f4, float f5) {
		// f5 is the scale handed to every part; the other floats only reach the angle hook, which
		// leaves the pose unchanged.
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		leftCushion.func_78785_a(f5);
		leftArm.func_78785_a(f5);
		rightCushion.func_78785_a(f5);
		rightArm.func_78785_a(f5);
		bottom.func_78785_a(f5);
		frontLeftLeg.func_78785_a(f5);
		backLeftLeg.func_78785_a(f5);
		frontRightLeg.func_78785_a(f5);
		backRightLeg.func_78785_a(f5);
		back.func_78785_a(f5);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4,
			float f5, Entity entity) {
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
	}

}
