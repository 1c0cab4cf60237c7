package net.fenvefen.client.render;

import net.fenvefen.client.model.ModelWonderWomanSword;

/**
 * Draws the Wonder Woman sword model when it is held. Placed like the other swords.
 */
public class RenderWonderWomanSword extends RenderHeldWeapon {
	private final ModelWonderWomanSword model = new ModelWonderWomanSword();

	public RenderWonderWomanSword() {
		super("wonderWomanSword", 0.5F, 0.4F, 135.0F);
	}

	@Override
	void renderModel() {
		model.render(0.0625F);
	}
}
