package net.fenvefen.client.render;

import net.minecraft.client.model.ModelRenderer;

/**
 * Draws the Deathstroke bo when it is held. It has no model class: the stick is one box, 32 long, held at its
 * middle and laid along the held item's diagonal.
 */
public class RenderDeathstrokeBo extends RenderHeldWeapon {
	private final ModelRenderer stick = stick(32);

	public RenderDeathstrokeBo() {
		super("deathstrokeBo", 0.5F, 0.5F, 135.0F);
	}

	@Override
	void renderModel() {
		stick.func_78785_a(0.0625F);
	}
}
