package net.fenvefen.client.render;

import net.fenvefen.client.model.ModelHarleyQuinnMallet;

/**
 * Draws the Harley Quinn mallet model when it is held. The model's origin is the middle of the handle,
 * with the head up along -y; turned like a sword and held by the lower half of the handle.
 */
public class RenderHarleyQuinnMallet extends RenderHeldWeapon {
	private final ModelHarleyQuinnMallet model = new ModelHarleyQuinnMallet();

	public RenderHarleyQuinnMallet() {
		super("harleyQuinnMallet", 0.3F, 0.2F, 135.0F);
	}

	@Override
	void renderModel() {
		model.render(0.0625F);
	}
}
