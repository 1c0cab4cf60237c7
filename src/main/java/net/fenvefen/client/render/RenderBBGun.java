package net.fenvefen.client.render;

import net.fenvefen.client.model.ModelBBGun;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the BB gun model when it is held, in third and first person.
 */
public class RenderBBGun implements IItemRenderer {
	private static final ResourceLocation texture = new ResourceLocation("fenvefen", "textures/models/bbGun.png");
	private final ModelBBGun model = new ModelBBGun();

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
		// The model's grip points down along +y from its origin; turned right way up it sits in
		// the hand with the barrel pointing forward.
		GL11.glTranslatef(0.6F, 0.6F, 0.0F);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glScalef(1.5F, 1.5F, 1.5F);
		model.render(0.0625F);
		GL11.glPopMatrix();
	}
}
