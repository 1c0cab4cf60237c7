package net.fenvefen.client.render;

import net.fenvefen.client.model.ModelDeathstrokeSword;

/**
 * Draws the Deathstroke sword model when it is held. Placed like the other swords.
 */
public class RenderDeathstrokeSword extends RenderHeldWeapon {
	private final ModelDeathstrokeSword model = new ModelDeathstrokeSword();

	public RenderDeathstrokeSword() {
		super("deathstrokeSword", 0.5F, 0.4F, 135.0F);
	}

	@Override
	void renderModel() {
		model.render(0.0625F);
	}
}
