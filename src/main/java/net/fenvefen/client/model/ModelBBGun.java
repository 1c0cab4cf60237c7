/*
 * Builds a five-part model on a 64 by 32 texture and draws it either through the standard render
 * path or through render(float), which needs only a scale. Each part is placed at the origin,
 * mirrored and given its rotation once in the constructor, and only the handle is tilted.
 */
package net.fenvefen.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBBGun extends ModelBase {
  //fields
    ModelRenderer handle;
    ModelRenderer core;
    ModelRenderer back;
    ModelRenderer fin;
    ModelRenderer knob;
  
  public ModelBBGun() {
    field_78090_t = 64;
    field_78089_u = 32;

      // Offset 0,6 puts the handle's texture just below the core's, which takes rows 0 to 5 for a
      // box 3 deep and 3 high.
      handle = new ModelRenderer(this, 0, 6);
      handle.func_78789_a(-0.5F, 0.0F, -0.5F, 1, 4, 1);
      handle.func_78793_a(0.0F, 0.0F, 0.0F);
      handle.func_78787_b(64, 32);
      handle.field_78809_i = true;
      // -0.1396263 radians is about -8 degrees around z.
      setRotation(handle, 0.0F, 0.0F, -0.1396263F);
      core = new ModelRenderer(this, 0, 0);
      core.func_78789_a(-4.0F, -2.0F, -1.5F, 6, 3, 3);
      core.func_78793_a(0.0F, 0.0F, 0.0F);
      core.func_78787_b(64, 32);
      core.field_78809_i = true;
      setRotation(core, 0.0F, 0.0F, 0.0F);
      // Offset 18,0 starts right after the core's texture area, which for a 6 by 3 by 3 box is
      // 2*(3+6)=18 pixels wide.
      back = new ModelRenderer(this, 18, 0);
      back.func_78789_a(1.5F, -1.5F, -1.0F, 1, 2, 2);
      back.func_78793_a(0.0F, 0.0F, 0.0F);
      back.func_78787_b(64, 32);
      back.field_78809_i = true;
      setRotation(back, 0.0F, 0.0F, 0.0F);
      fin = new ModelRenderer(this, 4, 6);
      fin.func_78789_a(-3.0F, -3.5F, 0.0F, 5, 2, 0);
      fin.func_78793_a(0.0F, 0.0F, 0.0F);
      fin.func_78787_b(64, 32);
      fin.field_78809_i = true;
      setRotation(fin, 0.0F, 0.0F, 0.0F);
      knob = new ModelRenderer(this, 4, 8);
      knob.func_78789_a(0.0F, -1.5F, -2.0F, 1, 1, 4);
      knob.func_78793_a(0.0F, 0.0F, 0.0F);
      knob.func_78787_b(64, 32);
      knob.field_78809_i = true;
      setRotation(knob, 0.0F, 0.0F, 0.0F);
  }
  
  @Override //render
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    handle.func_78785_a(scale);
    core.func_78785_a(scale);
    back.func_78785_a(scale);
    fin.func_78785_a(scale);
    knob.func_78785_a(scale);
  }
  
  /**
   * Draws the parts in the same order as func_78088_a but skips the super call and the pose step,
   * so it needs no entity.
   */
  public void render(float scale) {
	    handle.func_78785_a(scale);
	    core.func_78785_a(scale);
	    back.func_78785_a(scale);
	    fin.func_78785_a(scale);
	    knob.func_78785_a(scale);
	  }

  
  private void setRotation(ModelRenderer model, float x, float y, float z) {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

}
