package net.fenvefen.client.render;

import net.fenvefen.client.model.ModelBBGun;

import org.lwjgl.opengl.GL11;

/**
 * Draws the BB gun model when it is held. The model's grip points down along +y; turned right way
 * up it sits in the hand with the barrel pointing forward.
 */
public class RenderBBGun extends RenderHeldWeapon {
	private final ModelBBGun model = new ModelBBGun();

	public RenderBBGun() {
		super("bbGun", 0.6F, 0.6F, 180.0F);
	}

	@Override
	void renderModel() {
		GL11.glScalef(1.5F, 1.5F, 1.5F);
		model.render(0.0625F);
	}
}
