package net.fenvefen.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Base of the held-weapon renderers: in third and first person it binds the weapon's texture
 * (textures/models/NAME.png) and draws the weapon moved into the hand and turned about z.
 */
abstract class RenderHeldWeapon implements IItemRenderer {
	private final ResourceLocation texture;
	private final float x, y, angle;

	RenderHeldWeapon(String name, float x, float y, float angle) {
		this.texture = new ResourceLocation("fenvefen", "textures/models/" + name + ".png");
		this.x = x;
		this.y = y;
		this.angle = angle;
	}

	/**
	 * A stick of the given length and one pixel thick, centred on its origin, for the weapons that
	 * have no model class.
	 */
	static ModelRenderer stick(int length) {
		ModelRenderer stick = new ModelRenderer(new ModelBase() {
		}, 0, 0);
		stick.func_78789_a(-0.5F, -length / 2.0F, -0.5F, 1, length, 1);
		return stick;
	}

	abstract void renderModel();

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		GL11.glPushMatrix();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		GL11.glTranslatef(x, y, 0.0F);
		GL11.glRotatef(angle, 0.0F, 0.0F, 1.0F);
		renderModel();
		GL11.glPopMatrix();
	}
}
