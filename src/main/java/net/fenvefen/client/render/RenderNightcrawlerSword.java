package net.fenvefen.client.render;

import net.fenvefen.client.model.ModelNightcrawlerSword;

/**
 * Draws the Nightcrawler sword model when it is held. The sword models are built with the blade
 * up along -y, so the turn lays the blade forward along the held item's diagonal.
 */
public class RenderNightcrawlerSword extends RenderHeldWeapon {
	private final ModelNightcrawlerSword model = new ModelNightcrawlerSword();

	public RenderNightcrawlerSword() {
		super("nightcrawlerSword", 0.5F, 0.4F, 135.0F);
	}

	@Override
	void renderModel() {
		model.render(0.0625F);
	}
}
