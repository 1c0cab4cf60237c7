package net.fenvefen.client.render;

import net.minecraft.client.model.ModelRenderer;

/**
 * Draws the billy club when it is held. It has no model class: the stick is one box, 14 long, held at its
 * middle and laid along the held item's diagonal.
 */
public class RenderBillyClub extends RenderHeldWeapon {
	private final ModelRenderer stick = stick(14);

	public RenderBillyClub() {
		super("billyClub", 0.5F, 0.5F, 135.0F);
	}

	@Override
	void renderModel() {
		stick.func_78785_a(0.0625F);
	}
}
